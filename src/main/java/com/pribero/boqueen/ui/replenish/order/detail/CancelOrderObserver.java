/*
 * Handles the cancel-order response: on success it calls onCancelSuccess on the presenter's view.
 * The view is also passed to the BaseObserver constructor.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CancelOrderObserver extends BaseObserver<EmptyData> {
  final ReplenishOrderDetailPresenterImpl presenter;

  CancelOrderObserver(ReplenishOrderDetailPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
      presenter.view.onCancelSuccess();
  }
}
