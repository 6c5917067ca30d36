/*
 * Holds a product-center page: a banner list and two category lists, one online and one in-store.
 * Both category lists use the same ProductCategory type, so a category on its own does not say
 * which list it came from; the caller must track that by the list it read.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ProductCenterInfo {

    /**
     * Null until set; a caller may need to check for both a null list and an empty list, since
     * they are different states.
     */
    private List<ProductCategory> online_products;          // 线上 商品分类
    private List<ProductBannerInfo> products_img;           // 商品中心 顶部 轮播图
    private List<ProductCategory> store_products;           // 线下 商品分类

    public List<ProductCategory> getOnline_products() {
        return online_products;
    }

    public List<ProductBannerInfo> getProducts_img() {
        return products_img;
    }

    public List<ProductCategory> getStore_products() {
        return store_products;
    }

    public void setOnline_products(List<ProductCategory> online_products) {
        this.online_products = online_products;
    }

    public void setProducts_img(List<ProductBannerInfo> products_img) {
        this.products_img = products_img;
    }

    public void setStore_products(List<ProductCategory> store_products) {
        this.store_products = store_products;
    }

    /**
     * Inner (non-static) like ProductBannerInfo, so both need an enclosing ProductCenterInfo to be
     * created. Each holds a name or an image plus an id, all as Strings.
     */
    public class ProductCategory{
        private String goods_name;              // 分类名称
        private String id;                      // 对应的 id

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public class ProductBannerInfo{

        private String advertise_image;         // 顶部广告的  图片地址;
        private String id;                      // 顶部广告的  id;

        public String getAdvertise_image() {
            return advertise_image;
        }

        public String getId() {
            return id;
        }

        public void setAdvertise_image(String advertise_image) {
            this.advertise_image = advertise_image;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
