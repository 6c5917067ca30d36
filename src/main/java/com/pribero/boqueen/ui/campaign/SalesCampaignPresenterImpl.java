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
        // This fetches the campaign list; it does not submit anything. true is passed as
        // isLoadingShowing to the observer.
        createPrimaryApi().getCampaignList(body)
            .subscribeOn(e.a.m.b_2.b())
            .observeOn(e.a.a.b.b_2.a())
            .as(view.bindLifecycle())
            .subscribe(new CampaignListObserver(this, view, true));
    }
}
