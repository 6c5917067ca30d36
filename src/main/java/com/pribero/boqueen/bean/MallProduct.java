/*
 * Holds one page of mall listing data: banner images, product categories and products, plus the
 * page number and page count. The three lists are separate and unlinked, and ProductsListBean
 * carries no category id, so nothing here ties a product to a category. Each accessor only stores
 * or returns the reference, and every scalar field, page and page_count included, is a String.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MallProduct {

    /**
     * page and page_count are Strings here, while MallProductList keeps page_count as an int. Code
     * that moves between the two types must convert, e.g. Integer.parseInt("3").
     */
    private String page;
    private String page_count;
    private List<BannerListBean> banner_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public String getPage() {
        return page;
    }

    public String getPage_count() {
        return page_count;
    }

    public List<ProductsListBean> getProducts_list() {
        return products_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public void setProducts_list(List<ProductsListBean> products_list) {
        this.products_list = products_list;
    }

    /**
     * These are null until set, so callers iterating getCategory_list or getProducts_list must
     * check for null first.
     */
    private List<CategoryListBean> category_list;
    private List<ProductsListBean> products_list;

    /**
     * The nested types are static, so each can be built without a MallProduct instance.
     */
    public static class CategoryListBean {

        private String category_id;
        private String category_name;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }

    public static class BannerListBean {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Has the same seven fields as MallProductList.ProductsListBean but is a separate type. One
     * cannot be passed where the other is expected, and only the other one is Serializable.
     */
    public static class ProductsListBean {

        private String goods_name;
        private String goods_price;
        /**
         * originimage and thumbimage are stored separately; nothing here derives one from the
         * other.
         */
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
