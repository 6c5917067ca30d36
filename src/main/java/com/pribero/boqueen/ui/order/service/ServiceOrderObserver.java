package com.pribero.boqueen.ui.order.service;

import com.pribero.boqueen.bean.ServiceOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Pushes a loaded ServiceOrder to the presenter's view. needProgress is passed to BaseObserver
 * unchanged.
 */
class ServiceOrderObserver extends BaseObserver<ServiceOrder> {

  private final ServiceOrderPresenter presenter;

  ServiceOrderObserver(ServiceOrderPresenter presenter, BaseView baseView, boolean needProgress) {
    super(baseView, needProgress);
    this.presenter = presenter;
  }

  /**
   * The list is delivered first, then the page count. This relies on presenter.view being a View.
   */
  @Override
  protected void onSuccess(ServiceOrder orders) {
    presenter.view.onDataLoaded(orders.getList());
    presenter.view.setPageCount(orders.getPage_count());
  }
}
