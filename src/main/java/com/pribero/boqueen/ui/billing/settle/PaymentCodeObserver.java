/*
 * Handles the response requested by SettlePresenterImpl.getPaymentCode. On success only the
 * pay_info part of PaymentCodeInfo, a CodeInfo, reaches the presenter's view through
 * showPaymentCode.
 */
package com.pribero.boqueen.ui.billing.settle;

import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.network.BaseObserver;

class PaymentCodeObserver extends BaseObserver<PaymentCodeInfo> {

    final SettlePresenterImpl presenter;

    PaymentCodeObserver(SettlePresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PaymentCodeInfo o) {
        presenter.view.showPaymentCode(o.getPay_info());
    }
}
