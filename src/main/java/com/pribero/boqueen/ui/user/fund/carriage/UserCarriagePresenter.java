/*
 * Runs the carriage screen's three network calls. Each takes a prepared RequestBody, subscribes on
 * the io scheduler and delivers on the Android main thread. Each subscription is tied to the
 * view's lifecycle, and a small observer passes the result back to the view. Store info uses the
 * primary api; order creation and confirmation use the quinary one.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UserCarriagePresenter extends BasePresenter<UserCarriageContract.View> implements UserCarriageContract.Presenter {

    public UserCarriagePresenter(UserCarriageContract.View view2) {
        super(view2);
    }

    @Override
    public void fetchStoreInfo(RequestBody requestBody) {
        createPrimaryApi().getStoreDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new StoreInfoObserver(this, view));
    }

    @Override
    public void requestAllinPayOrder(RequestBody requestBody) {
        // Creates the payment order; the observer hands its order number and phone to the view's
        // code dialog.
        createQuinaryApi().freightFeeRecharge(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new FreightOrderObserver(this, view));
    }

    @Override
    public void confirmPayment(RequestBody requestBody) {
        // Confirms the order with the user's verification code; the observer only needs success,
        // so the body type is EmptyData.
        createQuinaryApi().freightFeeRechargeConfirm(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataObserver(this, view));
    }
}
