/*
 * Sends the add-coupon request through the secondary API. The call runs off the main thread, and
 * its result is delivered on the main thread to an AddCouponObserver.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CouponAddPresenterImpl extends BasePresenter<CouponAddContract.CouponAddView> implements CouponAddContract.CouponAddPresenter{
  public CouponAddPresenterImpl(CouponAddContract.CouponAddView view) {
    super(view);
  }

  @Override
  public void addCoupon(RequestBody body) {
    // The network call runs on the io scheduler, and observeOn moves the callbacks to the main
    // thread so onAddSuccess can update views. as(view.bindLifecycle()) ties the subscription to
    // the view's lifecycle, which is what decides when the request is disposed.
    createSecondaryApi().addCoupon(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new AddCouponObserver(this,view));
  }
}
