/*
 * Loads service orders for its view. loadOrders sends the request body to getServiceOrdersList on
 * the io scheduler and delivers results on the Android main thread, bound to the view's lifecycle.
 * The results go to a ServiceOrderObserver with progress enabled.
 */
package com.pribero.boqueen.ui.order.service;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class ServiceOrderPresenter extends BasePresenter<ServiceOrderContract.View> implements ServiceOrderContract.Presenter {
    ServiceOrderPresenter(ServiceOrderContract.View view) {
        super(view);
    }

    @Override
    public void loadOrders(RequestBody requestBody) {
        createPrimaryApi().getServiceOrdersList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new ServiceOrderObserver(this, view, true));
    }
}
