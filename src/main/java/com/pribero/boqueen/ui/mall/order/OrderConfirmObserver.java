/*
 * Receives the order-confirm response requested by OrderPresenter.confirmOrder and passes the
 * OrderConfirm payload, unchanged, to the presenter's view for display.
 */
package com.pribero.boqueen.ui.mall.order;

import com.pribero.boqueen.bean.OrderConfirm;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 确认订单响应
 */
class OrderConfirmObserver extends BaseObserver<OrderConfirm> {
  final OrderPresenter presenter;

  OrderConfirmObserver(OrderPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(OrderConfirm data) {
    presenter.view
        .showConfirmOrder(data);
  }
}
