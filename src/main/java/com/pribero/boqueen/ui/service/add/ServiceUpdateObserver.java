/*
 * Handles the edit-service response: when BaseObserver reports success, showUpdateSuccess is
 * called on the presenter's view and the EmptyData payload is ignored.
 */
package com.pribero.boqueen.ui.service.add;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceUpdateObserver extends BaseObserver<EmptyData> {

    final ServiceAddPresenterImpl presenter;

    ServiceUpdateObserver(ServiceAddPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.showUpdateSuccess();
    }
}
