/*
 * Declares both sides of the replenish order screen: the presenter takes request bodies for the
 * list, tip, confirm and cancel calls, and the view receives list data through BaseListView plus
 * the tip and the confirm and cancel outcomes.
 */
package com.pribero.boqueen.ui.replenish.order;

import com.pribero.boqueen.bean.OrderTopLevelTip;
import com.pribero.boqueen.bean.ReplenishOrder;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * 详细描述: 补货订单 Mvp 代码结构
 */
public interface ReplenishOrderContract {
    interface Presenter extends BaseModel {

        /***
         *  加载补货订单
         * @param body
         */
        void loadReceivedOrders(RequestBody body);

        /***
         * 加载订单顶部提示
         * @param body
         * @param orderTag
         */
        void loadOrderTip(RequestBody body,String orderTag);

        /***
         *  确认送达
         * @param body
         */
        void confirmOrder(RequestBody body);

        /***
         * 取消补货
         * @param body
         */
        void cancelOrder(RequestBody body);

    }

    /**
     * List items are ReplenishOrder.OrderStateInfo; showOrderTip gets back the orderTag passed to
     * loadOrderTip.
     */
    interface View extends BaseListView<ReplenishOrderContract.Presenter, ReplenishOrder.OrderStateInfo> {
        void showOrderTip(OrderTopLevelTip tip,String orderTag);
        void onConfirmSuccess();
        void onCancelSuccess();
    }
}
