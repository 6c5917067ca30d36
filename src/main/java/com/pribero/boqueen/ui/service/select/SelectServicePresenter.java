/*
 * Runs the screen's three network requests. Each method takes a call from createPrimaryApi, does
 * the work on the io scheduler and delivers on the main thread. It ties the chain to the view
 * through bindLifecycle and hands the result to a subscriber that forwards successes to the
 * matching view callback.
 */
package com.pribero.boqueen.ui.service.select;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class SelectServicePresenter extends BasePresenter<SelectServiceContract.View>
        implements SelectServiceContract.Presenter {

    /**
     * Package-private, so it is created inside this package, as SelectServiceActivity does in
     * attachPresenter.
     */
    SelectServicePresenter(SelectServiceContract.View view) {
        super(view);
    }

    @Override
    public void submitServices(RequestBody requestBody) {
        // observeOn before subscribe puts the view callbacks on the main thread, where UI calls
        // must run.
        createPrimaryApi()
                .submitServices(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceSubmitSubscriber(this, view));
    }

    @Override
    public void loadServiceList() {
        createPrimaryApi()
                .getServiceCategory()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceListSubscriber(this, view));
    }

    @Override
    public void updateServices(RequestBody requestBody) {
        createPrimaryApi()
                .updateServices(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceFinishSubscriber(this, view));
    }
}
