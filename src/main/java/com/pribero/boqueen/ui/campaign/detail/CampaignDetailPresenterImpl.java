/*
 * Implements submitCampaign by sending the body to getPromotionDetail, running the call on the io
 * scheduler, delivering results on the Android main thread, tying the stream to the view's
 * lifecycle, and handing results to CampaignDetailSubscriber.
 */
package com.pribero.boqueen.ui.campaign.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class CampaignDetailPresenterImpl extends BasePresenter<CampaignDetailContract.CampaignDetailView>
        implements CampaignDetailContract.CampaignDetailPresenter {

    CampaignDetailPresenterImpl(CampaignDetailContract.CampaignDetailView view) {
        super(view);
    }

    @Override
    public void submitCampaign(RequestBody body) {
        createPrimaryApi().getPromotionDetail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
                .subscribe(new CampaignDetailSubscriber(this, view, true));
    }
}
