/*
 * Turns a successful submit response, whose EmptyData body is not read, into the view's
 * onSubmitSuccess, which hides the loading indicator and closes the screen.
 */
package com.pribero.boqueen.ui.order.service.number;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SubmitResultSubscriber extends BaseObserver<EmptyData> {
    final ServiceNumberPresenterImpl presenter;

    SubmitResultSubscriber(ServiceNumberPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onSubmitSuccess();
    }
}
