/*
 * Sends the add screen's three network calls through the API returned by createPrimaryApi, and
 * hands each result to its own observer that calls back into the view. Every chain runs the
 * request on the RxJava io scheduler, delivers results on the Android main thread, and is
 * converted through the view's bindLifecycle before subscribing. The observers reach the view
 * through this presenter's inherited view field, so that field must stay set for as long as a
 * request can complete.
 */
package com.pribero.boqueen.ui.service.add;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ServiceAddPresenterImpl extends BasePresenter<ServiceAddContract.View>
        implements ServiceAddContract.Presenter {

    /**
     * Package-private, so only classes in this package can create the presenter; BasePresenter
     * keeps the view that the observers later read.
     */
    ServiceAddPresenterImpl(ServiceAddContract.View view) {
        super(view);
    }

    @Override
    public void loadBanner(RequestBody body) {
        // Results are observed on the main thread because the observer's onSuccess calls view
        // methods directly.
        createPrimaryApi()
                .getServiceInfo(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceBannerObserver(this, view));
    }

    @Override
    public void submitService(RequestBody body) {
        createPrimaryApi()
                .addService(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceAddSuccessObserver(this, view));
    }

    @Override
    public void updateService(RequestBody body) {
        createPrimaryApi()
                .editService(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceUpdateObserver(this, view));
    }
}
