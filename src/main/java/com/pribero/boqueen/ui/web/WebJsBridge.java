/*
 * Exposes callbacks to page JavaScript through its @JavascriptInterface methods; DetailWebActivity
 * registers it under the name test. Each callback finishes the held activity, except the bank-card
 * one when its flag is unrecognised.
 */
package com.pribero.boqueen.ui.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;

public class WebJsBridge {

    private Activity activity;
    private AgentWeb agentWeb;

    public WebJsBridge(AgentWeb agentWeb, Activity activity) {
        this.agentWeb = agentWeb;
        this.activity = activity;
    }


    /**
     * 修改支付密码完成，关闭页面
     */
    @JavascriptInterface
    public void allinpayupdatepaypwdRegister(String flag) {
        activity.finish();
    }

    /***
     * 设置支付密码完成，关闭页面
     */
    @JavascriptInterface
    public void allinpaysetpaypwdRegister(String flag) {
        activity.finish();
    }

    /**
     * 添加银行卡
     * 1 添加银行卡，2 取消添加银行卡
     */
    @JavascriptInterface
    public void allinpaysigncontractRegister(String flag) {
        // Flag "1" opens AddBankCardActivity and then closes this page; "2" only closes it; null
        // or any other value leaves the page open.
        if (flag != null && flag.equals("1")) {
            AddBankCardActivity.start((Context) activity);
            activity.finish();
        } else if (flag != null && flag.equals("2")) {
            activity.finish();
        }
    }


}
