/*
 * Handles the verify-code send response: on success it calls the view's onSendSuccess, which
 * disables the send button and starts the 60-second countdown.
 */
package com.pribero.boqueen.ui.user.payment;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SendCodeSubscriber extends BaseObserver<EmptyData> {
  final PaymentPresenter presenter;

  SendCodeSubscriber(PaymentPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    ((PaymentCodeContract.View) this.presenter.view).onSendSuccess();
  }
}
