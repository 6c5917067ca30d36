/*
 * Receives the service list response and, on success, passes its service_list to the presenter's
 * view through onDataLoaded. Loading display and error handling are left to BaseObserver, which
 * receives the view and the showLoading flag.
 */
package com.pribero.boqueen.ui.service;

import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.service.ServiceProjectContract.ServiceProjectView;

class ServiceProjectSubscriber extends BaseObserver<ServiceProject> {
    final ServiceProjectPresenterImpl presenter;

    ServiceProjectSubscriber(final ServiceProjectPresenterImpl presenter, final BaseView view, final boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    /**
     * The cast relies on the presenter's view being the ServiceProjectView that the presenter was
     * built with.
     */
    @Override
    protected void onSuccess(ServiceProject project) {
        ((ServiceProjectView) ServiceProjectSubscriber.this.presenter.view).onDataLoaded(project.getService_list());
    }
}
