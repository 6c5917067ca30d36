/*
 * Loads coupon lists for a CouponView by sending the given body to the secondary API and passing
 * each page to a CouponSubscriber.
 */
package com.pribero.boqueen.ui.event.coupon;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class CouponPresenterImpl extends BasePresenter<CouponContract.CouponView>
        implements CouponContract.CouponPresenter {
    public CouponPresenterImpl(CouponContract.CouponView view) {
        super(view);
    }

    @Override
    public void requestCoupons(RequestBody body) {
        // The request runs on io and delivers on the main thread through the view's bindLifecycle
        // converter; true asks BaseObserver to show progress.
        createSecondaryApi().getCouponList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new CouponSubscriber(this, view, true));
    }
}
