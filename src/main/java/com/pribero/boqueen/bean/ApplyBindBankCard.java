/*
 * Carries is_allinpay_bind and trance_num, both stored as given without conversion.
 */
package com.pribero.boqueen.bean;

public class ApplyBindBankCard {
    /**
     * Held as a String, so a caller testing it must compare text.
     */
    private String is_allinpay_bind;
    private String trance_num;

    public String getIs_allinpay_bind() {
        return is_allinpay_bind;
    }

    public String getTrance_num() {
        return trance_num;
    }

    public void setIs_allinpay_bind(String is_allinpay_bind) {
        this.is_allinpay_bind = is_allinpay_bind;
    }

    public void setTrance_num(String trance_num) {
        this.trance_num = trance_num;
    }
}
