/*
 * Observer for the detail request: BaseObserver receives the view and the isShow flag, and a
 * successful CampaignDetail is passed to the presenter's view through showDetail.
 */
package com.pribero.boqueen.ui.campaign.detail;

import com.pribero.boqueen.bean.CampaignDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CampaignDetailSubscriber extends BaseObserver<CampaignDetail> {
    final CampaignDetailPresenterImpl presenter;

    CampaignDetailSubscriber(CampaignDetailPresenterImpl presenter, BaseView view,
                             boolean isShow) {
        super(view, isShow);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CampaignDetail campaignDetail) {
        presenter.view.showDetail(campaignDetail);
    }

}
