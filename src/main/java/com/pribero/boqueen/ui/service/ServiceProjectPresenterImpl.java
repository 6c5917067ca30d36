/*
 * Fetches the service list for its view and hands the response to ServiceProjectSubscriber, which
 * delivers the loaded items back to that same view.
 */
package com.pribero.boqueen.ui.service;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.service.ServiceProjectContract.ServiceProjectPresenter;
import com.pribero.boqueen.ui.service.ServiceProjectContract.ServiceProjectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

class ServiceProjectPresenterImpl extends BasePresenter<ServiceProjectView> implements ServiceProjectPresenter {

    ServiceProjectPresenterImpl(ServiceProjectView view) {
        super(view);
    }

    @Override
    public void submit(RequestBody requestInfo) {
        // The call runs on the IO scheduler and its result is observed on the main thread, so the
        // view is touched only there. bindLifecycle ties the subscription to the view's lifecycle,
        // and true asks BaseObserver to show loading.
        createPrimaryApi().serviceList(requestInfo).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceProjectSubscriber(this, view, true));
    }
}
