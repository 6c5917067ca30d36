/*
 * Delivers a loaded ServiceDetail to showDetail on the presenter's view. Unlike the other
 * observers, it forwards an extra boolean to BaseObserver, which ServiceDetailPresenterImpl passes
 * as true.
 */
package com.pribero.boqueen.ui.service.detail;

import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceDetailObserver extends BaseObserver<ServiceDetail> {

    final ServiceDetailPresenterImpl presenter;

    ServiceDetailObserver(ServiceDetailPresenterImpl presenter, BaseView baseView, boolean flag) {
        super(baseView, flag);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ServiceDetail serviceDetail) {
        presenter.view.showDetail(serviceDetail);
    }
}
