/*
 * Receives the result of the payment-confirm request and, on success, calls the presenter's view
 * back through onChargeSuccess; every other callback is left to BaseObserver, built with the same
 * view.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class EmptyDataObserver extends BaseObserver<EmptyData> {
    final UserCarriagePresenter presenter;

    EmptyDataObserver(UserCarriagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(EmptyData data) {
        presenter.view.onChargeSuccess();
    }
}
