/*
 * Sends store requests through the primary API and routes the replies back to the view. Each call
 * runs its request on the IO scheduler, delivers the result on the Android main thread, and binds
 * the stream to the view's lifecycle before subscribing. Saves go to EmptyDataObserver, which
 * reports onSaveSuccess; fetches go to StoreInfoObserver, which calls showStoreInfo.
 */
package com.pribero.boqueen.ui.user.info;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.StoreInfoView> implements StoreInfoContract.StoreInfoPresenter {

    StoreInfoPresenter(StoreInfoContract.StoreInfoView view) {
        super(view);
    }

    @Override
    public void updateStore(RequestBody requestBody) {
        createPrimaryApi().saveStoreDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new EmptyDataObserver(this, view));
    }

    @Override
    public void requestStoreInfo(RequestBody requestBody) {
        createPrimaryApi().getStoreDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new StoreInfoObserver(this, view));
    }
}
