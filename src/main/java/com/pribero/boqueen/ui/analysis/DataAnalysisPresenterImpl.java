/*
 * Fetches the three data analysis sets from the primary API, using custOrigin for A, loyalCust for
 * B and activeCust for C. Each request runs on the io scheduler, delivers on the Android main
 * thread, and is tied to the view's lifecycle through bindLifecycle. Success goes to observer A, B
 * or C, which calls the matching show method. The three calls are independent and share only the
 * view given to the constructor.
 */
package com.pribero.boqueen.ui.analysis;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class DataAnalysisPresenterImpl extends BasePresenter<DataAnalysisContract.DataAnalysisView> implements DataAnalysisContract.DataAnalysisPresenter {
    DataAnalysisPresenterImpl(DataAnalysisContract.DataAnalysisView dataAnalysisView) {
        super(dataAnalysisView);
    }

    @Override
    public void requestDataA(RequestBody requestBody) {
        // The result is observed on the main thread so the observer can update views.
        createPrimaryApi().custOrigin(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.bindLifecycle()).subscribe(new DataAnalysisObserverA(this, view));
    }

    @Override
    public void requestDataB(RequestBody requestBody) {
        createPrimaryApi().loyalCust(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.bindLifecycle()).subscribe(new DataAnalysisObserverB(this, view));
    }

    @Override
    public void requestDataC(RequestBody requestBody) {
        createPrimaryApi().activeCust(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.bindLifecycle()).subscribe(new DataAnalysisObserverC(this, view));
    }
}
