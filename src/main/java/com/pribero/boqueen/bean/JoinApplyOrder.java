/*
 * Carries two Strings, an order amount and an ordertoken, with no validation. The amount stays
 * text, so any numeric use needs parsing by the caller.
 */
package com.pribero.boqueen.bean;

public class JoinApplyOrder {

    /**
     * order_amount :
     * ordertoken :
     */

    private String order_amount;
    private String ordertoken;

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrdertoken() {
        return ordertoken;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrdertoken(String ordertoken) {
        this.ordertoken = ordertoken;
    }
}
