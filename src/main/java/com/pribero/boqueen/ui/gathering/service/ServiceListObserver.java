/*
 * Hands the service list from the response that ServiceSelectPresenter.loadServiceList requests to
 * the service selection view's onDataLoaded.
 */
package com.pribero.boqueen.ui.gathering.service;

import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectContract.ServiceSelectView;

class ServiceListObserver extends BaseObserver<ServiceProject> {
    final ServiceSelectPresenter presenter;

    /**
     * The boolean is passed unchanged to BaseObserver's two-argument constructor, and
     * ServiceSelectPresenter always supplies true.
     */
    ServiceListObserver(ServiceSelectPresenter serviceSelectPresenter, BaseView baseView, boolean z) {
        super(baseView, z);
        this.presenter = serviceSelectPresenter;
    }

    @Override
    protected void onSuccess(ServiceProject serviceProject) {
        ((ServiceSelectView) this.presenter.view).onDataLoaded(serviceProject.getService_list());
    }
}
