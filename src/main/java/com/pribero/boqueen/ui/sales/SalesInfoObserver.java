package com.pribero.boqueen.ui.sales;

import com.pribero.boqueen.bean.ReplenishInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Casts presenter.view to View2; the presenter must hold a View2, or this throws.
 */
class SalesInfoObserver extends BaseObserver<ReplenishInfo> {
  final SalesPresenter presenter;

  SalesInfoObserver(SalesPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(ReplenishInfo info) {
    ((SalesProductContract.View2) presenter.view).showReplenishInfo(info);
  }
}
