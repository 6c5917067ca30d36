/*
 * Describes one product line on the replenishment checkout screen, with display fields, a chosen
 * quantity, a purchase limit, inventory and a selection flag. It is Serializable so the whole
 * object can be passed along. The accessors store and return values without enforcing that number
 * stays within max_buy_num or pro_inventory.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * 补货结算界面的商品数据
 */

public class ReplenishProductInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
     * removing or retyping a field changes it and makes previously serialized instances fail to
     * deserialize.
     */
    private String goods_name;
    private String spec_name;
    private String thumbimage;
    /**
     * price and product_free are Strings while the counts are ints, so any line total computed
     * elsewhere must parse price before multiplying by number.
     */
    private String price;
    private String product_free;
    private int number;
    private int max_buy_num;
    private String productid;
    private String is_new_goodsplan;
    private String product_type;
    private int pro_inventory;
    /**
     * isSelect defaults to false, and its accessors isSelect() and setSelect() name a bean
     * property called select, not isSelect.
     */
    private boolean isSelect;

    public String getGoods_name() {
        return goods_name;
    }

    public String getIs_new_goodsplan() {
        return is_new_goodsplan;
    }

    public int getMax_buy_num() {
        return max_buy_num;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public int getPro_inventory() {
        return pro_inventory;
    }

    public String getProduct_free() {
        return product_free;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getProductid() {
        return productid;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getThumbimage() {
        return thumbimage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setIs_new_goodsplan(String is_new_goodsplan) {
        this.is_new_goodsplan = is_new_goodsplan;
    }

    public void setMax_buy_num(int max_buy_num) {
        this.max_buy_num = max_buy_num;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPro_inventory(int pro_inventory) {
        this.pro_inventory = pro_inventory;
    }

    public void setProduct_free(String product_free) {
        this.product_free = product_free;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public void setThumbimage(String thumbimage) {
        this.thumbimage = thumbimage;
    }
}
