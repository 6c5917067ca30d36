package com.pribero.boqueen.ui.replenish.info;

import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

/**
 * Runs the screen's network calls: each method builds a call from the given body, performs it on
 * the IO scheduler, delivers the result on the Android main thread through the view's
 * bindLifecycle converter, and hands it to a subscriber that calls back into the view.
 */
public class ReplenishInfoPresenter extends BasePresenter<ReplenishInfoContract.View>
    implements ReplenishInfoContract.Presenter {

  public ReplenishInfoPresenter(ReplenishInfoContract.View view) {
    super(view);
  }

  @Override
  public void queryAgencyInfo(RequestBody body) {
    // Replies go to AgencyInfoSubscriber, which calls showAgencyDetail and, for code "0",
    // onQueryComplete.
    createQuinaryApi()
        .searchReplenishmentAgent(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AgencyInfoSubscriber(this, view));
  }

  @Override
  public void affirmReplenish(RequestBody body, AgencyOtherInfo info) {
    // The info object is not part of the request; the subscriber keeps it and returns it with the
    // reply to showAffirmInfo.
    createQuinaryApi()
        .getReplenishmentShow(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AffirmInfoSubscriber(this, view, info));
  }

  @Override
  public void submitReplenish(RequestBody body) {
    // The get-code button sends its verification code request here, through the primary API;
    // both lookups use the quinary one.
    createPrimaryApi()
       .sendVerifyCode(body)
       .subscribeOn(io.reactivex.schedulers.Schedulers.io())
       .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
       .as(view.bindLifecycle())
       .subscribe(new SubmitSubscriber(this, view));
  }
}
