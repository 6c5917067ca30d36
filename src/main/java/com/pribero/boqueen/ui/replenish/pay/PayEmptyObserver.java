/*
 * Handles the reply to the payment confirmation request by calling onPayEmpty on the presenter's
 * view when it succeeds; other callbacks come from BaseObserver.
 */
package com.pribero.boqueen.ui.replenish.pay;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PayEmptyObserver extends BaseObserver<EmptyData> {
  final ReplenishPayPresenter presenter;

  PayEmptyObserver(ReplenishPayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(EmptyData data) {
    presenter.view.onPayEmpty();
  }
}
