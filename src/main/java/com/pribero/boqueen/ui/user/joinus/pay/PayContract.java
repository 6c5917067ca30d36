/*
 * Defines the two-step join payment: the presenter first submits a bank card payment, and on
 * success the view shows the code dialog. It then submits the entered code, and on success the
 * view reports payment done.
 */
package com.pribero.boqueen.ui.user.joinus.pay;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface PayContract {
    interface PayView extends BaseView<PayPresenter> {
        /**
         * 显示验证码dialog
         */
        void showCodeDialog();

        /**
         * 支付成功
         */
        void onPaySuccess();
    }

    interface PayPresenter extends BaseModel {
        /**
         * 提交支付
         */
        void requestBankPayment(RequestBody requestBody);

        /**
         * 提交验证码
         */
        void requestCodePayment(RequestBody requestBody);
    }
}
