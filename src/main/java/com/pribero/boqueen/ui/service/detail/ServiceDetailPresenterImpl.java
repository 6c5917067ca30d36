/*
 * Runs the detail screen's two requests, topService for sticking and getServiceDetail for loading.
 * Each runs on the io scheduler, delivers on the main thread and is tied to the view through
 * bindLifecycle. Results go to ServiceStickObserver and ServiceDetailObserver, which call back
 * into the view.
 */
package com.pribero.boqueen.ui.service.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ServiceDetailPresenterImpl extends BasePresenter<ServiceDetailContract.View>
        implements ServiceDetailContract.Presenter {

    ServiceDetailPresenterImpl(ServiceDetailContract.View view) {
        super(view);
    }

    @Override
    public void stickProject(RequestBody body) {
        createPrimaryApi()
                .topService(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceStickObserver(this, view));
    }

    @Override
    public void loadDetail(RequestBody body) {
        // Only this call passes the extra true flag to BaseObserver; stickProject uses the
        // one-argument constructor.
        createPrimaryApi()
                .getServiceDetail(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceDetailObserver(this, view, true));
    }
}
