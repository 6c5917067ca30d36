/*
 * Reacts to the outcome of an Alipay payment started by MallOrderPayActivity.showPayInfo. Errors
 * and cancels show a message on the activity, and success shows a centred long toast before
 * handing back to the activity.
 */
package com.pribero.boqueen.ui.mall.pay;

import android.view.Gravity;
import android.widget.Toast;

import com.pribero.boqueen.payment.PayManager;

class AliPayCallback implements PayManager.PayCallback {
    final MallOrderPayActivity activity;

    AliPayCallback(MallOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayError(int code, String message) {
        activity.showMessage("支付发生异常");
    }

    @Override
    public void onPaySuccess() {
        Toast successToast = Toast.makeText(activity, "订单支付成功!", Toast.LENGTH_LONG);
        successToast.setGravity(Gravity.CENTER, 0, 0);
        successToast.show();
        // finishAfterPay waits 300 ms before leaving, so the toast has already been shown when the
        // screen changes.
        activity.finishAfterPay();
    }

    @Override
    public void onPayCancel() {
        activity.showMessage("支付已取消");
    }

    /**
     * Left empty, so raw result strings from the payment layer are ignored here.
     */
    @Override
    public void onPayResult(String first, String second, String third) {

    }
}
