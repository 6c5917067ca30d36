/*
 * Holds a go-to-pay flag and an optional tip text, both as Strings; the flag is not a boolean, so
 * callers must know which strings mean yes or no.
 */
package com.pribero.boqueen.bean;

public class OrderTopLevelTip {

    private String is_go_pay;           // 是否 点击去支付
    private String tips;                // 如果有文字 就显示文字

    public String getIs_go_pay() {
        return is_go_pay;
    }

    public String getTips() {
        return tips;
    }

    public void setIs_go_pay(String is_go_pay) {
        this.is_go_pay = is_go_pay;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
