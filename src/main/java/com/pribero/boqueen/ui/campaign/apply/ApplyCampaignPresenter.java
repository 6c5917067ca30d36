/*
 * Presenter for the campaign application. submitApply sends the request body to addPromotion and
 * reports success to the view through ApplyCampaignSubscriber.
 */
package com.pribero.boqueen.ui.campaign.apply;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class ApplyCampaignPresenter extends BasePresenter<CampaignApplyContract.View> implements CampaignApplyContract.Presenter {

  ApplyCampaignPresenter(CampaignApplyContract.View view) {
    super(view);
  }

  @Override
  public void submitApply(RequestBody body) {
    // The request runs on the IO scheduler and its result arrives on the main thread. The view's
    // bindLifecycle ties the subscription to the view.
    createPrimaryApi().addPromotion(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new ApplyCampaignSubscriber(this, view));
  }
}
