/*
 * Holds the starting figures for replenishment: a telephone string, two product amounts and a
 * first-order state, all strings stored as set. It is Serializable and serves as user_info in both
 * ReplenishInfo and ReplenishInfoAffirm, so it is written out whenever either of them is
 * serialized.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class ReplenishInitInfo implements Serializable{

    private String tel;
    private String product_amount;
    private String vice_product_amount;
    private String first_order_state;

    public String getTel() {
        return tel;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public String getVice_product_amount() {
        return vice_product_amount;
    }

    public String getFirst_order_state() {
        return first_order_state;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setVice_product_amount(String vice_product_amount) {
        this.vice_product_amount = vice_product_amount;
    }

    public void setFirst_order_state(String first_order_state) {
        this.first_order_state = first_order_state;
    }
}
