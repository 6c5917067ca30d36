/*
 * Sends the two health requests through the primary API, each on the IO scheduler, with results
 * observed on the main thread and converted through the view's bindLifecycle. The load goes to
 * HealthDataCallback and the submit to EmptyDataCallback.
 */
package com.pribero.boqueen.ui.member.center.health;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class MemberHealthPresenterImpl extends BasePresenter<MemberHealthContract.MemberHealthView>
    implements MemberHealthContract.MemberHealthPresenter{

  MemberHealthPresenterImpl(
      MemberHealthContract.MemberHealthView view) {
    super(view);
  }

  @Override public void getHealthData(RequestBody body) {
    // The load request passes true as the load-request flag to its callback.
    createPrimaryApi().getHealthItemsList(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(super.view.bindLifecycle())
        .subscribe(new HealthDataCallback(this, view, true));
  }

  @Override public void submitHealth(RequestBody body) {
    // The submit callback gets no load-request flag; its success path calls onSubmitSuccess, which
    // dismisses the dialog the activity opened.
    createPrimaryApi().addHealthCondition(body)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(super.view.bindLifecycle())
        .subscribe(new EmptyDataCallback(this, view));
  }
}
