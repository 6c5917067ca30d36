/*
 * Loads the service list for the service selection screen. The call runs on the io scheduler and
 * delivers on the main thread, and the subscription is bound to the view's lifecycle before
 * ServiceListObserver hands the list to onDataLoaded.
 */
package com.pribero.boqueen.ui.gathering.service;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectContract.ServiceSelectPresenterContract;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectContract.ServiceSelectView;

import okhttp3.RequestBody;

public class ServiceSelectPresenter extends BasePresenter<ServiceSelectView> implements ServiceSelectPresenterContract {
    public ServiceSelectPresenter(ServiceSelectView serviceSelectView) {
        super(serviceSelectView);
    }

    @Override
    public void loadServiceList(RequestBody requestBody) {
        createPrimaryApi().getServiceList(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ServiceSelectView) this.view).bindLifecycle()).subscribe(new ServiceListObserver(this, this.view, true));
    }
}
