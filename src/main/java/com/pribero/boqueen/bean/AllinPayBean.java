/*
 * Holds an ordertoken, a phone number and an is_send_code value, all stored as plain strings.
 */
package com.pribero.boqueen.bean;

public class AllinPayBean {
    /**
     * Kept as text, so callers compare string values rather than booleans.
     */
    private String is_send_code;
    private String ordertoken;
    private String phone;

    public String getIs_send_code() {
        return is_send_code;
    }

    public String getOrdertoken() {
        return ordertoken;
    }

    public String getPhone() {
        return phone;
    }

    public void setIs_send_code(String is_send_code) {
        this.is_send_code = is_send_code;
    }

    public void setOrdertoken(String ordertoken) {
        this.ordertoken = ordertoken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
