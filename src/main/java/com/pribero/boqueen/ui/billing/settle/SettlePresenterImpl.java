/*
 * Runs the settle screen's three network requests, each with the same chain. It takes an Rx stream
 * from createPrimaryApi (customer sources and clerks) or createQuinaryApi (payment code),
 * subscribes on the io scheduler and delivers on the Android main thread. The subscription is tied
 * to the view's lifecycle through bindLifecycle. The result goes to a dedicated observer in this
 * package, which forwards it to the matching view method.
 */
package com.pribero.boqueen.ui.billing.settle;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class SettlePresenterImpl extends BasePresenter<SettleContract.SettleView> implements
    SettleContract.SettlePresenter {


    SettlePresenterImpl(SettleContract.SettleView view) {
        super(view);
    }

    @Override
    public void getCustomerSource() {
        createPrimaryApi().getCustFromList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new CustomerSourceObserver(this, view));
    }

    @Override
    public void getPaymentCode(RequestBody body) {
        createQuinaryApi().getPaymentCode(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new PaymentCodeObserver(this, view));
    }

    @Override
    public void getOperatorList(RequestBody body) {
        createPrimaryApi().getStoreClerkList(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .as(view.bindLifecycle())
            .subscribe(new OperatorListObserver(this, view));
    }
}
