/*
 * Pairs the order-detail view with its presenter. Each presenter call takes a request body built
 * by the caller. The view receives the loaded detail or a success callback for cancel or
 * confirm-receipt.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import com.pribero.boqueen.bean.ReplenishOrderDetail;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ReplenishOrderDetailContract {

    interface ReplenishOrderDetailView extends BaseView<ReplenishOrderDetailPresenter> {

        void showDetail(ReplenishOrderDetail data);

        void onCancelSuccess();
        void onConfirmSuccess();

    }

    interface ReplenishOrderDetailPresenter extends BaseModel {

        void loadDetail(RequestBody body);
        void cancelOrder(RequestBody body);
        void confirmReceive(RequestBody body);

    }

}
