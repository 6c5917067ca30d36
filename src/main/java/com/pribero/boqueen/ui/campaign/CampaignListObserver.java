/*
 * Receives one page of the promotion list requested by SalesCampaignPresenterImpl.submitCampaign.
 * The isLoadingShowing flag goes straight to BaseObserver. On success the view gets the page's
 * items first and then the total page count.
 */
package com.pribero.boqueen.ui.campaign;

import com.pribero.boqueen.bean.CampaignList;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.network.BaseObserver;

class CampaignListObserver extends BaseObserver<CampaignList> {

    final SalesCampaignPresenterImpl presenter;

    CampaignListObserver(SalesCampaignPresenterImpl presenter, BaseView view, boolean isLoadingShowing) {
        super(view, isLoadingShowing);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CampaignList o) {
        presenter.view.onDataLoaded(o.getPromotion_list());
        presenter.view.setPageCount(o.getPage_count());
    }
}
