/*
 * Holds the shopping cart rows as ShoppingCart. ProductsListBean defines their fields: cart id,
 * product id, name, price, spec, thumbnail, and a checked flag that the screen sets.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * Shopping cart answer. ShoppingCart extends its product entry and keeps its own checked flag and
 * the count in the cart.
 */
public class CartList {

    /**
     * Has a getter but no setter, so app code only reads the list.
     */
    private List<ShoppingCart> products_list;

    public List<ShoppingCart> getProducts_list() {
        return products_list;
    }

    public static class ProductsListBean {

        /**
         * Starts as false and changes only through setChecked, the only setter in this row.
         */
        private boolean checked;
        private String cart_id;
        private String productid;
        private String goods_name;
        /**
         * The price is text; parse it before totalling the checked rows.
         */
        private String goods_price;
        private String spec_name;
        private String thumbimage;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCart_id() {
            return cart_id;
        }

        public String getProductid() {
            return productid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getThumbimage() {
            return thumbimage;
        }
    }
}
