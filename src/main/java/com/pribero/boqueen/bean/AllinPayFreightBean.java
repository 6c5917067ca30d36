/*
 * Same three-field shape as AllinPayBean but keyed by orderno instead of ordertoken; all values
 * are plain strings.
 */
package com.pribero.boqueen.bean;

public class AllinPayFreightBean {

    private String is_send_code;
    private String phone;
    /**
     * orderno differs in name from ordertoken, so the two beans are not interchangeable.
     */
    private String orderno;

    public String getIs_send_code() {
        return is_send_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setIs_send_code(String is_send_code) {
        this.is_send_code = is_send_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
