/*
 * Delivers the tip loaded by ReplenishOrderPresenter.loadOrderTip to the view, handing back the
 * same orderTag the caller supplied with the request.
 */
package com.pribero.boqueen.ui.replenish.order;

import com.pribero.boqueen.bean.OrderTopLevelTip;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class OrderTipSubscriber extends BaseObserver<OrderTopLevelTip> {
  final ReplenishOrderPresenter presenter;

  /**
   * Carried unchanged from loadOrderTip to showOrderTip.
   */
  final String orderTag;

  OrderTipSubscriber(ReplenishOrderPresenter presenter, BaseView view, String orderTag) {
    super(view);
    this.presenter = presenter;
    this.orderTag = orderTag;
  }

  @Override
  protected void onSuccess(OrderTopLevelTip data) {
    presenter.view.showOrderTip(data,orderTag);
  }
}
