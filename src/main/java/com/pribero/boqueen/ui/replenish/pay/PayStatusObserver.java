/*
 * Calls showPayResult with the status request's result on success. That is the view method
 * PayResultObserver also uses, so status and payment results are shown the same way.
 */
package com.pribero.boqueen.ui.replenish.pay;

import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PayStatusObserver extends BaseObserver<ReplenishPayResult> {
  final ReplenishPayPresenter presenter;

  PayStatusObserver(ReplenishPayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(ReplenishPayResult result) {
    presenter.view.showPayResult(result);
  }
}
