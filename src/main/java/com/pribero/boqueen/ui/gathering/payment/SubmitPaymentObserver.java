/*
 * Handles the response to OfflinePaymentPresenter.submitPayment, whose body carries no data, so
 * success alone triggers the view's onPaymentSuccess callback.
 */
package com.pribero.boqueen.ui.gathering.payment;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentContract.OfflinePaymentView;

class SubmitPaymentObserver extends BaseObserver<EmptyData> {
    final OfflinePaymentPresenter presenter;

    SubmitPaymentObserver(OfflinePaymentPresenter offlinePaymentPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = offlinePaymentPresenter;
    }

    /**
     * Any successful response, whatever its content, is treated here as a completed payment.
     */
    @Override
    protected void onSuccess(EmptyData emptyData) {
        ((OfflinePaymentView) this.presenter.view).onPaymentSuccess();
    }
}
