/*
 * Declares the coupon list contract: a paged list view of CouponInfo items, and a presenter that
 * requests coupons with a caller-built body.
 */
package com.pribero.boqueen.ui.event.coupon;

import com.pribero.boqueen.bean.CouponListInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface CouponContract {
    /**
     * Adds no methods; it relies on BaseListView for onDataLoaded and setPageCount.
     */
    interface CouponView extends BaseListView<CouponPresenter, CouponListInfo.CouponInfo> {

    }

    interface CouponPresenter extends BaseModel {
        void requestCoupons(RequestBody body);
    }
}
