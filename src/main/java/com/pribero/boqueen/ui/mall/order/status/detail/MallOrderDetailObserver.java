/*
 * Delivers the order detail response to the view, unwrapping the MallOrderDetail to the single
 * ListBean returned by getList().
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import com.pribero.boqueen.bean.MallOrderDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class MallOrderDetailObserver extends BaseObserver<MallOrderDetail> {
  final MallOrderDetailPresenter presenter;

  MallOrderDetailObserver(MallOrderDetailPresenter presenter, BaseView baseView, boolean isProgressable) {
    // isProgressable goes straight to BaseObserver; MallOrderDetailPresenter passes true.
    super(baseView, isProgressable);
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(MallOrderDetail data) {
    presenter.view
        .showOrderDetail(data.getList());
  }
}
