/*
 * Handles the add-service response: on success it calls showSubmitSuccess on the presenter's view
 * and ignores the EmptyData body. All other callbacks are inherited from BaseObserver.
 */
package com.pribero.boqueen.ui.service.add;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceAddSuccessObserver extends BaseObserver<EmptyData> {

    final ServiceAddPresenterImpl presenter;

    ServiceAddSuccessObserver(ServiceAddPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.showSubmitSuccess();
    }
}
