/*
 * Receives the result of the add-coupon request and, on success, tells the presenter's view that
 * the coupon was added. BaseObserver receives the view for its own handling.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class AddCouponObserver extends BaseObserver<EmptyData> {
  /**
   * Kept so the success callback can reach the presenter's view at the moment the response
   * arrives.
   */
  final CouponAddPresenterImpl presenter;

  AddCouponObserver(CouponAddPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  /**
   * The EmptyData payload carries nothing, so it is ignored.
   */
  @Override
  protected void onSuccess(EmptyData data) {
    (presenter.view).onAddSuccess();
  }
}
