/*
 * Sends each payment request through the API object from createQuinaryApi. Work is subscribed on
 * the RxJava io scheduler and observed on the Android main thread, so observers can update the
 * view. Every chain passes through view.bindLifecycle() before subscribing. Each result then goes
 * to its own observer, which calls exactly one view method.
 */
package com.pribero.boqueen.ui.replenish.pay;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

public class ReplenishPayPresenter extends BasePresenter<ReplenishPayContract.View>
    implements ReplenishPayContract.Presenter {

  public ReplenishPayPresenter(ReplenishPayContract.View view) {
    super(view);
  }

  @Override public void requestPayResult(RequestBody reqBody) {
    createQuinaryApi().onlinePayRequest(reqBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PayResultObserver(this, view));
  }

  @Override public void requestPayEmpty(RequestBody reqBody) {
    createQuinaryApi().onlineAllinPayConfirm(reqBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PayEmptyObserver(this, view));
  }

  @Override public void requestPayInfo(RequestBody reqBody) {
    createQuinaryApi().onlinePay(reqBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PayInfoObserver(this, view));
  }

  /**
   * Despite its name, this request's result reaches the view through showPayResult, the same
   * method used by requestPayResult.
   */
  @Override public void requestPayStatus(RequestBody reqBody) {
    createQuinaryApi().onlineAllinPayRequest(reqBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PayStatusObserver(this, view));
  }
}
