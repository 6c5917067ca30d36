/*
 * Forwards a successful apply-to-bind response to the view's showApplyResult, reaching the view
 * through the presenter. Failures are not handled here and stay with BaseObserver.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import com.pribero.boqueen.bean.ApplyBindBankCard;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ApplyBindSubscriber extends BaseObserver<ApplyBindBankCard> {
  final AddBankCardPresenterImpl presenter;

  ApplyBindSubscriber(AddBankCardPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(ApplyBindBankCard ts) {
    presenter.view.showApplyResult(ts);
  }
}
