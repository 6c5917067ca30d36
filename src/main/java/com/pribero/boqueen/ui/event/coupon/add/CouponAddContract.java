/*
 * Defines the contract between the add-coupon screen and its presenter. The view hands a request
 * body to addCoupon, and the presenter reports completion through onAddSuccess.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface CouponAddContract {
  interface CouponAddPresenter extends BaseModel{
    /**
     * The caller builds the complete request body, and the presenter passes it to the API
     * unchanged.
     */
    void addCoupon(RequestBody body);
  }

  interface CouponAddView extends BaseView<CouponAddPresenter>{

    void onAddSuccess();
  }
}
