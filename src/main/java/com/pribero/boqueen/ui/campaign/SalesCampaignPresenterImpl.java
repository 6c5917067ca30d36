/*
 * Fetches the promotion list for the campaign screen. submitCampaign sends the caller's body
 * through the primary API on the io scheduler and delivers on the main thread, bound to the view's
 * lifecycle. It always passes true as CampaignListObserver's isLoadingShowing flag.
 */
package com.pribero.boqueen.ui.campaign;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class SalesCampaignPresenterImpl extends BasePresenter<SalesCampaignContract.SalesCampaignView> implements
    SalesCampaignContract.SalesCampaignPresenter {

    SalesCampaignPresenterImpl(SalesCampaignContract.SalesCampaignView view) {
        super(view);
    }

    @Override
    public void submitCampaign(RequestBody body) {
        createPrimaryApi().getPromotionList(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new CampaignListObserver(this, view, true));
    }
}
