/*
 * Pairs a product id with its name as two Strings. Being Serializable, it can be passed on whole,
 * and both fields stay null until their setters run.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class ProductLabel implements Serializable {
    private String product_id;              // 商品 id
    private String goods_name;              // 商品 名称

    public String getGoods_name() {
        return goods_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
