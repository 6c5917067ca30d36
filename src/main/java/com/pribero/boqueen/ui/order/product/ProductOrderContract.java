package com.pribero.boqueen.ui.order.product;

import com.pribero.boqueen.bean.ProductOrder;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

/**
 * 产品订单契约类
 */
interface ProductOrderContract {

    //实现view层，产品订单View
    interface View extends BaseListView<Presenter, ProductOrder.ProductOrderInfo> {

    }

    //实现Presenter层，产品订单接口类
    interface Presenter extends BaseModel {

        //加载订单
        void loadOrders(RequestBody param);
    }
}
