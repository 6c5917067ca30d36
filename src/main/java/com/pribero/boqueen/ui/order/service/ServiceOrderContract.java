/*
 * Pairs a list view of ServiceOrder.ServiceOrderInfo items with a presenter whose one operation
 * loads orders from a request body.
 */
package com.pribero.boqueen.ui.order.service;

import com.pribero.boqueen.bean.ServiceOrder;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

interface ServiceOrderContract {

    interface View extends BaseListView<Presenter, ServiceOrder.ServiceOrderInfo> { }

    interface Presenter extends BaseModel {
        void loadOrders(RequestBody body);
    }
}
