/*
 * Holds one page of product orders plus the page count. Each ProductOrderInfo carries a consignee,
 * address parts, phone, order number, state, token, amount, total count and an express link. Its
 * goods list reuses ProductInfo.ProductDetail, so an order's items have the same shape as
 * catalogue entries, including their selected flag and int quantity.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ProductOrder {

    /**
     * An int, so it reads 0 when unset, while list stays null until set.
     */
    private int page_count;
    private List<ProductOrderInfo> list;

    public List<ProductOrderInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<ProductOrderInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Inner (non-static), so an order entry can only be created through a ProductOrder instance.
     */
    public class ProductOrderInfo{

        /**
         * The address is kept in parts (province, city, areas, address), so the caller must join
         * them into a full address line, for example province, then city, then areas, then
         * address.
         */
        private String address;
        private String areas;
        private String city;
        private String consignee;
        private String express_link;
        /**
         * Each element is itself an inner ProductInfo.ProductDetail, so building one by hand also
         * needs a ProductInfo, for example new ProductInfo().new ProductDetail().
         */
        private List<ProductInfo.ProductDetail> goods_list;
        private String mobile;
        /**
         * order_amount and total_num are Strings held as given and not recomputed from goods_list,
         * so nothing here keeps them equal to the sum of the items.
         */
        private String order_amount;
        private String orderno;
        private String orderstate;
        private String ordertoken;
        private String province;
        private String total_num;

        public String getAddress() {
            return address;
        }

        public String getAreas() {
            return areas;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getExpress_link() {
            return express_link;
        }

        public List<ProductInfo.ProductDetail> getGoods_list() {
            return goods_list;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getProvince() {
            return province;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setExpress_link(String express_link) {
            this.express_link = express_link;
        }

        public void setGoods_list(List<ProductInfo.ProductDetail> goods_list) {
            this.goods_list = goods_list;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }
    }
}
