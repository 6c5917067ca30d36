/*
 * Carries an order amount and an ordertoken, both plain strings with no validation or parsing.
 */
package com.pribero.boqueen.bean;

public class AddMallOrder {
    /**
     * The amount is text, so summing or comparing amounts needs parsing first.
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
