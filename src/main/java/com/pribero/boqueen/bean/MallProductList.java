/*
 * Holds one page of product results: the page marker as a String, the page count as an int and a
 * list of ProductsListBean entries. Both the outer class and the nested bean implement
 * Serializable. A whole page can therefore go through Java serialization, as long as the stored
 * List implementation is itself serializable, as ArrayList is.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息列表
 */
public class MallProductList implements Serializable {

    /**
     * page is text while page_count is an int that defaults to 0 until set. A caller comparing the
     * two must first convert, e.g. Integer.parseInt(page).
     */
    private String page;
    private int page_count;
    private List<ProductsListBean> products_list;

    public String getPage() {
        return page;
    }

    public int getPage_count() {
        return page_count;
    }

    public List<ProductsListBean> getProducts_list() {
        return products_list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setProducts_list(List<ProductsListBean> products_list) {
        this.products_list = products_list;
    }

    /**
     * Static nested and Serializable. No serialVersionUID is declared, so Java derives one from
     * the class shape; adding or removing a field makes earlier serialized data fail to load.
     */
    public static class ProductsListBean implements Serializable {

        private String goods_name;
        private String goods_price;
        private String originimage;
        private String productid;
        private String shopabout_html_url;
        private String spec_name;
        private String thumbimage;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOriginimage() {
            return originimage;
        }

        public String getProductid() {
            return productid;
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

        public void setOriginimage(String originimage) {
            this.originimage = originimage;
        }

        public void setProductid(String productid) {
            this.productid = productid;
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
