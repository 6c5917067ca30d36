/*
 * Pairs the order list view with its presenter. The view takes pages of MallOrder.ListBean and is
 * told when receipt is confirmed; the presenter loads orders and confirms receipt. Both requests
 * take a ready-built OkHttp RequestBody.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import com.pribero.boqueen.bean.MallOrder;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * 商城订单相关Contract
 */
public interface MallOrderStatusContract {

    interface View extends BaseListView<Presenter, MallOrder.ListBean> {

        /**
         * 确认收货成功
         */
        void onReceiptSuccess();
    }

    interface Presenter extends BaseModel {

        /**
         * 确认收货
         *
         * @param body body
         */
        void confirmReceive(RequestBody body);

        /**
         * 获取订单列表
         *
         * @param body body
         */
        void loadOrders(RequestBody body);
    }
}
