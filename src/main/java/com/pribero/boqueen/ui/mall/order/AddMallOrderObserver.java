/*
 * Receives the response of the order-submit request started by OrderPresenter.addOrder and hands
 * the decoded AddMallOrder to the presenter's view.
 */
package com.pribero.boqueen.ui.mall.order;

import com.pribero.boqueen.bean.AddMallOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 提交订单响应
 */
class AddMallOrderObserver extends BaseObserver<AddMallOrder> {
  final OrderPresenter presenter;

  AddMallOrderObserver(OrderPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(AddMallOrder data) {
    // Runs on the main thread, because the presenter observes on it.
    presenter.view.showAddOrderResult(data);
  }
}
