/*
 * Receives the clerk-list response and passes its clerk list to the view that the presenter holds;
 * only the success path is overridden here.
 */
package com.pribero.boqueen.ui.order.service.number;

import com.pribero.boqueen.bean.OperatorListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class OperatorListSubscriber extends BaseObserver<OperatorListInfo> {
    final ServiceNumberPresenterImpl presenter;

    OperatorListSubscriber(ServiceNumberPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(OperatorListInfo data) {
        // The list may be null; showOperators turns that into an error message.
        presenter.view.showOperators(data.getClerk_list());
    }
}
