/*
 * Defines the contract between the order payment screen and its presenter: the view submits a
 * request body and the presenter reports the payment info back.
 */
package com.pribero.boqueen.ui.mall.pay;

import com.pribero.boqueen.bean.ReplenishPayResult;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface MallOrderPayContract {
    interface Presenter extends BaseModel {
        /**
         * The body is the JSON built in MallOrderPayActivity.onViewClicked.
         */
        void submitPayOrder(RequestBody body);
    }

    interface View extends BaseView<Presenter> {
        /**
         * Receives the server reply, which may be null.
         */
        void showPayInfo(ReplenishPayResult result);
    }
}
