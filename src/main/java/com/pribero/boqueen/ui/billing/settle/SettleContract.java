/*
 * Pairs the settle screen's view and presenter so that each presenter request has a matching view
 * callback, reached through this package's observers: getPaymentCode ends in showPaymentCode,
 * getOperatorList in showOperatorList, and getCustomerSource in showCustomerSource. The first two
 * send a RequestBody built by the caller, while getCustomerSource takes no arguments.
 */
package com.pribero.boqueen.ui.billing.settle;

import com.pribero.boqueen.bean.CustomerSource;
import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.bean.PaymentCodeInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface SettleContract {

    interface SettleView extends BaseView<SettlePresenter> {

        /**
         * 显示支付码信息
         */
        void showPaymentCode(PaymentCodeInfo.CodeInfo codeInfo);

        /**
         * 显示店员列表
         */
        void showOperatorList(List<OperatorInfo> list);

        /**
         * 显示客流渠道
         */
        void showCustomerSource(CustomerSource info);
    }

    interface SettlePresenter extends BaseModel {

        /**
         * 获取支付码
         */
        void getPaymentCode(RequestBody body);

        /**
         * 获取店员列表
         */
        void getOperatorList(RequestBody body);

        /**
         * 获取客流渠道
         */
        void getCustomerSource();
    }
}
