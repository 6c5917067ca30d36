/*
 * Holds the reply to a replenishment payment: an already_pay String, a phone number and a PayInfo
 * object with further payment details. All three are set and read through plain accessors with no
 * checks, and pay_info stays null until setPay_info is called.
 */
package com.pribero.boqueen.bean;

/**
 * 补货支付返回信息
 */

public class ReplenishPayResult {
    private String already_pay;
    private PayInfo pay_info;
    private String phone;

    public String getAlready_pay() {
        return already_pay;
    }

    public PayInfo getPay_info() {
        return pay_info;
    }

    public String getPhone() {
        return phone;
    }

    public void setAlready_pay(String already_pay) {
        this.already_pay = already_pay;
    }

    public void setPay_info(PayInfo pay_info) {
        this.pay_info = pay_info;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
