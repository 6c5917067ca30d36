package com.pribero.boqueen.ui.replenish.pay;

import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Casts presenter.view to View; a presenter holding any other view type throws here.
 */
class PayResultObserver extends BaseObserver<ReplenishPayResult> {
  final ReplenishPayPresenter presenter;

  PayResultObserver(ReplenishPayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(ReplenishPayResult result) {
    presenter.view.showPayResult(result);
  }
}
