/*
 * Wraps one order's detail under orders_info. OrderDetailInfo holds the order number, amount,
 * creation time, pay type, customer mobile, clerk name and a list of EarnGoodsInfo lines. Each
 * line carries a goods name, price and number. Every value is a string that passes through
 * unchanged, and order_amount is never recomputed from the lines.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class EarnOrderDetail {
    private OrderDetailInfo orders_info;

    public OrderDetailInfo getOrders_info() {
        return orders_info;
    }

    public void setOrders_info(OrderDetailInfo orders_info) {
        this.orders_info = orders_info;
    }

    /**
     * This is a non-static inner class, so constructing one directly needs an enclosing
     * EarnOrderDetail.
     */
    public class OrderDetailInfo {
        private String orderno;
        private String order_amount;
        private String create_time;
        private String paytype;
        /**
         * The mobile number is stored and returned as given, without formatting or masking.
         */
        private String cust_mobile;
        private String clerk_name;
        /**
         * This list is null rather than empty when never set.
         */
        private List<EarnGoodsInfo> list;

        public String getClerk_name() {
            return clerk_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCust_mobile() {
            return cust_mobile;
        }

        public List<EarnGoodsInfo> getList() {
            return list;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setClerk_name(String clerk_name) {
            this.clerk_name = clerk_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCust_mobile(String cust_mobile) {
            this.cust_mobile = cust_mobile;
        }

        public void setList(List<EarnGoodsInfo> list) {
            this.list = list;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }
    }

    /**
     * Describes one line of the order, created from an enclosing EarnOrderDetail as well.
     */
    public class EarnGoodsInfo {
        private String goods_name;
        /**
         * goods_price and number are strings, so a line total needs parsing; "12.50" with "3"
         * yields 37.50.
         */
        private String goods_price;
        private String number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getNumber() {
            return number;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
