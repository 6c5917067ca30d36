/*
 * Sends sales replenishment requests through the quinary API and hands each response to an
 * observer that reports back to the view. Both calls run the network work on the io scheduler and
 * deliver results on the Android main thread.
 */
package com.pribero.boqueen.ui.sales;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class SalesPresenter extends BasePresenter<SalesProductContract.View> implements SalesProductContract.Presenter {

    public SalesPresenter(SalesProductContract.View view) {
        super(view);
    }

    @Override
    public void requestStoreInfo(RequestBody body) {
        // Responses go to SalesInfoObserver, which is given both this presenter and the view.
        createQuinaryApi().getReplenishmentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SalesInfoObserver(this, view));
    }

    @Override
    public void submitProducts(RequestBody body) {
        createQuinaryApi().checkReplenishmentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new SalesEmptyObserver(this, view));
    }
}
