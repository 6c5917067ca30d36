/*
 * Receives the WeChat Pay outcome from PayManager and reports it through the activity's
 * showMessage. On success it also calls loadStoreInfo, so the shown balance is fetched again after
 * payment.
 */
package com.pribero.boqueen.ui.user.account;

import com.pribero.boqueen.payment.PayManager;

class WeChatPayCallback implements PayManager.PayCallback {

    final IUserAccountActivity activity;

    WeChatPayCallback(IUserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayError(int code, String msg) {
        activity.showMessage("支付发生异常");
    }

    @Override
    public void onPaySuccess() {
        activity.showMessage("支付成功");

        // Starts a new store-info request, whose response reaches showStoreInfo and updates the
        // balance.
        activity.loadStoreInfo();
    }

    @Override
    public void onPayCancel() {
        activity.showMessage("支付已取消");
    }

    @Override
    public void onPayResult(String resultStatus, String resultInfo, String memo) {
        // ignore
    }
}
