/*
 * Fetches the inventory record list for the stock detail screen and sends the result to
 * StockDetailObserver.
 */
package com.pribero.boqueen.ui.stock.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class StockDetailPresenterImpl extends BasePresenter<StockDetailContract.StockDetailView>
        implements StockDetailContract.StockDetailPresenter {

    StockDetailPresenterImpl(StockDetailContract.StockDetailView view) {
        super(view);
    }

    @Override
    public void loadRecords(RequestBody requestBody) {
        // The request runs on the IO scheduler and its result is observed on the Android main
        // thread, so showRecord can update views. The stream goes through the view's bindLifecycle
        // converter before subscribing, and the observer is created with its progress flag set to
        // true.
        createPrimaryApi()
                .inventoryRecordList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new StockDetailObserver(this, view, true));
    }
}
