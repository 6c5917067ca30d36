/*
 * Hands a loaded page of replenish orders to the view: first the list through onDataLoaded, then
 * the page count through setPageCount. The showError flag goes to BaseObserver, and
 * ReplenishOrderPresenter passes true.
 */
package com.pribero.boqueen.ui.replenish.order;

import com.pribero.boqueen.bean.ReplenishOrder;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ReplenishOrderListSubscriber extends BaseObserver<ReplenishOrder> {
  final ReplenishOrderPresenter presenter;

  ReplenishOrderListSubscriber(ReplenishOrderPresenter presenter, BaseView view, boolean showError) {
    super(view, showError);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(ReplenishOrder data) {
    presenter.view.onDataLoaded(data.getList());
    presenter.view.setPageCount(data.getPage_count());
  }
}
