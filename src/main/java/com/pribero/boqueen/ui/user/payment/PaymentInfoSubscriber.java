/*
 * Handles the payment info response: on success it passes the pay_info part to the presenter's
 * view as showCodeInfo, which takes the phone number and current images.
 */
package com.pribero.boqueen.ui.user.payment;

import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PaymentInfoSubscriber extends BaseObserver<PaymentCodeInfo> {
  final PaymentPresenter presenter;

  PaymentInfoSubscriber(PaymentPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(PaymentCodeInfo data) {
    ((PaymentCodeContract.View) this.presenter.view).showCodeInfo(data.getPay_info());
  }
}
