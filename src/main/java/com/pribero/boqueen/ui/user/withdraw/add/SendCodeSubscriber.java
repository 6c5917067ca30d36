/*
 * Tells the view through onVerifyCodeSent once sendVerifyCode succeeds. Failures stay with
 * BaseObserver.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SendCodeSubscriber extends BaseObserver<EmptyData> {
  final AddBankCardPresenterImpl presenter;

  SendCodeSubscriber(AddBankCardPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData ts) {
    presenter.view.onVerifyCodeSent();
  }
}
