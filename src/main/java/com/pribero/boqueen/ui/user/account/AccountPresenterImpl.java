/*
 * Presenter for the account screen. Each request builds the MainApi service from the shared
 * Retrofit instance, runs the call on the IO scheduler and delivers the result on the main thread.
 * The subscription is tied to the view's lifecycle, and the result goes to an observer that calls
 * back into the view.
 */
package com.pribero.boqueen.ui.user.account;

import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.api.MainApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

class AccountPresenterImpl implements AccountContract.AccountPresenter {

    /**
     * Read by both observers through the presenter to deliver results back to the screen.
     */
    AccountContract.AccountView view;

    AccountPresenterImpl(AccountContract.AccountView view) {
        this.view = view;
    }

    @Override
    public void requestStoreInfo(RequestBody body) {
        RetrofitProvider.getRetrofit().create(MainApi.class)
                .getStoreDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new StoreInfoObserver(this, view));
    }

    @Override
    public void createPayOrder(RequestBody body) {
        // Same pipeline as requestStoreInfo, but the response holds payment parameters and is
        // routed to showPayInfo.
        RetrofitProvider.getRetrofit().create(MainApi.class)
                .buyBoBay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new PayInfoObserver(this, view));
    }
}
