/*
 * Receives a coupon list response and passes its items and total page count to the presenter's
 * list view.
 */
package com.pribero.boqueen.ui.event.coupon;

import com.pribero.boqueen.bean.CouponListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class CouponSubscriber extends BaseObserver<CouponListInfo> {
    final CouponPresenterImpl presenter;

    CouponSubscriber(CouponPresenterImpl presenter, BaseView view, boolean isShowProgress) {
        super(view, isShowProgress);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CouponListInfo info) {
        // The items are delivered first and the page count after them, so the view gets the new
        // rows before it learns how many pages there are.
        presenter.view.onDataLoaded(info.getCoupon_list());
        presenter.view.setPageCount(info.getPage_count());
    }

}
