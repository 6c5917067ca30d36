/*
 * Handles the cancel-order response; the EmptyData body is ignored, and success alone triggers the
 * view's onCancelSuccess on the main thread.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MallOrderCancelObserver extends BaseObserver<EmptyData> {
  final MallOrderDetailPresenter presenter;

  MallOrderCancelObserver(MallOrderDetailPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(EmptyData data) {
    presenter.view
        .onCancelSuccess();
  }
}
