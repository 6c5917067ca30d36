/*
 * Observes the SMS verify-code request, whose success body is empty, and calls onSmsSent on the
 * presenter's view to hide loading and confirm sending.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SmsCodeObserver extends BaseObserver<EmptyData> {
  final RegisterPresenter presenter;

  SmsCodeObserver(RegisterPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    presenter.view.onSmsSent();
  }
}
