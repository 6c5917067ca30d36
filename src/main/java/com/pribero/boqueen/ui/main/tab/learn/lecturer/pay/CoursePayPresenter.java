/*
 * Sends the three course payment requests to the primary API. Each call subscribes on the io
 * scheduler, delivers on the Android main thread and ties the stream to the view's lifecycle.
 * Results go to a subscriber that forwards them to the view. createOrder feeds showOrderInfo,
 * payWithBalance feeds onPaySuccess, and getPayInfo feeds showPayInfo.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class CoursePayPresenter extends BasePresenter<PayContract.View>
    implements PayContract.Presenter {

  CoursePayPresenter(PayContract.View view) {
    super(view);
  }

  @Override public void createOrder(RequestBody requestBody) {
    createPrimaryApi().generateLecturerOrder(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new OrderSubscriber(this, view));
  }

  /**
   * CoursePayActivity.submitPay calls this method. Its subscriber ignores the response body and
   * only needs the success signal.
   */
  @Override public void payWithBalance(RequestBody requestBody) {
    createPrimaryApi().buyLecturerCourses(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new EmptySubscriber(this, view));
  }

  @Override public void getPayInfo(RequestBody requestBody) {
    createPrimaryApi().paymentLecturerOrder(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new PayInfoSubscriber(this, view));
  }
}
