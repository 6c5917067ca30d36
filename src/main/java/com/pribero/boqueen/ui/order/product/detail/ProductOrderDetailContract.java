/*
 * Pairs the order detail screen's view and presenter interfaces. The presenter takes a request
 * body to fetch one order, and the view receives the resulting ProductOrderDetail through
 * showOrderDetail.
 */
package com.pribero.boqueen.ui.order.product.detail;

import com.pribero.boqueen.bean.ProductOrderDetail;
import com.pribero.boqueen.ui.base.improve.BaseDetailView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface ProductOrderDetailContract {
    interface OrderDetailView extends BaseDetailView<OrderDetailPresenter> {
        void showOrderDetail(ProductOrderDetail orderDetail);
    }

    interface OrderDetailPresenter extends BaseModel {
        void requestOrderDetail(RequestBody requestBody);
    }
}
