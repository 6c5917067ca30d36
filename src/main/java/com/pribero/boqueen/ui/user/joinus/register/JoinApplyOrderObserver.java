/*
 * Observes the apply-order request and, on success, passes the returned order to the register view
 * through the presenter's view, which opens the payment screen.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import com.pribero.boqueen.bean.JoinApplyOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class JoinApplyOrderObserver extends BaseObserver<JoinApplyOrder> {
  final RegisterPresenter presenter;

  JoinApplyOrderObserver(RegisterPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(JoinApplyOrder data) {
    presenter.view.showApplyOrder(data);
  }
}
