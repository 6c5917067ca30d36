/*
 * Pairs the two sides of the order detail screen: the presenter takes a request body and fetches
 * the detail, and the view receives the result through showOrderDetail.
 */
package com.pribero.boqueen.ui.order.service.detail;

import com.pribero.boqueen.bean.ServiceOrderDetail;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface OrderDetailContract {

    public static abstract interface Presenter
            extends BaseModel {

        public abstract void requestOrderDetail(RequestBody body);
    }

    public static abstract interface View
            extends BaseDetailView<OrderDetailContract.Presenter> {

        public abstract void showOrderDetail(ServiceOrderDetail detail);
    }
}
