/*
 * Wraps one product record together with a separate site_url string. Callers reach the product's
 * values by calling getProduct_info and then the getters of the static nested ProductInfoBean.
 * Nothing here validates or links the two parts. getProduct_info returns null until
 * setProduct_info has been called, so a chained call needs a null check first.
 */
package com.pribero.boqueen.bean;

public class GoodDetails {

    /**
     * product_info : {"goods_name":"","goods_price":"","inventory":0,"originimage":"","productid":"","shopabout":"","shopabout_html_url":"","spec_name":"","thumbimage":""}
     * site_url :
     */

    private ProductInfoBean product_info;
    private String site_url;

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public String getSite_url() {
        return site_url;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    /**
     * Static nested, so it can be built without a GoodDetails instance; each field is a plain
     * stored value with no derived state.
     */
    public static class ProductInfoBean {
        /**
         * goods_name :
         * goods_price :
         * inventory :
         * originimage :
         * productid :
         * shopabout :
         * shopabout_html_url :
         * spec_name :
         * thumbimage :
         */

        private String goods_name;
        /**
         * The price is kept as text and nothing in this class parses it, so any arithmetic or
         * comparison is left to the caller.
         */
        private String goods_price;
        /**
         * The only numeric field here. As an int it reads 0 both when the value was zero and when
         * it was never set, so those two cases cannot be told apart.
         */
        private int inventory;
        private String originimage;
        private String productid;
        private String shopabout;
        /**
         * Stored separately from shopabout; no code here keeps the two in step.
         */
        private String shopabout_html_url;
        private String spec_name;
        private String thumbimage;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getInventory() {
            return inventory;
        }

        public String getOriginimage() {
            return originimage;
        }

        public String getProductid() {
            return productid;
        }

        public String getShopabout() {
            return shopabout;
        }

        public String getShopabout_html_url() {
            return shopabout_html_url;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setOriginimage(String originimage) {
            this.originimage = originimage;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setShopabout(String shopabout) {
            this.shopabout = shopabout;
        }

        public void setShopabout_html_url(String shopabout_html_url) {
            this.shopabout_html_url = shopabout_html_url;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }
    }
}
