package com.pribero.boqueen.ui.replenish.pay;

import com.pribero.boqueen.bean.ReplenishPayInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * Casts presenter.view to View, so the presenter must hold a View view.
 */
class PayInfoObserver extends BaseObserver<ReplenishPayInfo> {
  final ReplenishPayPresenter presenter;

  PayInfoObserver(ReplenishPayPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override protected void onSuccess(ReplenishPayInfo info) {
    presenter.view.showPayInfo(info);
  }
}
