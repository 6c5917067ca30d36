package com.pribero.boqueen.ui.sales;

import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Casts presenter.view to View; the presenter must hold a View, or this throws.
 */
class SalesInfoObserver extends BaseObserver<ReplenishInfo> {
  final SalesPresenter presenter;

  SalesInfoObserver(SalesPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(ReplenishInfo info) {
    ((SalesProductContract.View) presenter.view).showReplenishInfo(info);
  }
}
