/*
 * Reacts to a successful topService response by calling showStickSuccess on the presenter's view,
 * without reading the EmptyData body. All other callbacks are inherited from BaseObserver.
 */
package com.pribero.boqueen.ui.service.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ServiceStickObserver extends BaseObserver<EmptyData> {

    final ServiceDetailPresenterImpl presenter;

    ServiceStickObserver(ServiceDetailPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData emptyData) {
        presenter.view.showStickSuccess();
    }
}
