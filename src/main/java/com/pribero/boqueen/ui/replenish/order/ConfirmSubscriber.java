/*
 * Receives the result of the request started by ReplenishOrderPresenter.confirmOrder and, on
 * success, calls onConfirmSuccess on the presenter's view; only the success case is overridden
 * here.
 */
package com.pribero.boqueen.ui.replenish.order;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ConfirmSubscriber extends BaseObserver<EmptyData> {
  final ReplenishOrderPresenter presenter;

  ConfirmSubscriber(ReplenishOrderPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    presenter.view.onConfirmSuccess();
  }
}
