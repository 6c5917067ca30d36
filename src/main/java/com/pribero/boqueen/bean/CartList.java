package com.pribero.boqueen.bean;

/**
 * Shopping cart answer. ShoppingCart extends its product entry and keeps its own checked flag.
 */
public class CartList {


    public static class ProductsListBean {

        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
