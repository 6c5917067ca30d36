/*
 * Handles the order-detail response by passing the loaded ReplenishOrderDetail to the presenter's
 * view through showDetail. isRefresh is forwarded to BaseObserver, and the presenter always passes
 * true.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import com.pribero.boqueen.bean.ReplenishOrderDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class DetailLoadObserver extends BaseObserver<ReplenishOrderDetail> {
  final ReplenishOrderDetailPresenterImpl presenter;

  DetailLoadObserver(ReplenishOrderDetailPresenterImpl presenter, BaseView view,
      boolean isRefresh) {
    super(view, isRefresh);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(ReplenishOrderDetail data) {
      presenter.view.showDetail(data);
  }
}
