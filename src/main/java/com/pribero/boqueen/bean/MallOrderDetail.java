/*
 * Holds one mall order's details as plain data. The outer object wraps a single ListBean, which
 * carries the delivery address parts, consignee and phone, order number, token, state and its
 * description, payment type description, amount and totals, plus a list of GoodsListBean line
 * items. No method computes anything: each getter returns the stored reference and each setter
 * overwrites it, so values stay null until set. Every scalar, including amounts, quantities and
 * times, is held as a String, so any arithmetic or date handling has to parse it first.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MallOrderDetail {

    /**
     * Despite its name this holds one ListBean, not a collection. It is null until setList is
     * called, so getList().getOrderno() on an unset object throws NullPointerException.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created with new MallOrderDetail.ListBean() without an outer
     * instance and holds no reference to the enclosing object.
     */
    public static class ListBean {

        private String address;
        private String areas;
        private String city;
        private String consignee;
        /**
         * Kept as raw text; no parsing or format check happens here or in its setter.
         */
        private String create_time;
        private String logistic_link;
        /**
         * The amount is a String, so two orders must be parsed before they are added: joining
         * "12.50" and "12.50" as strings gives "12.5012.50", not 25.00.
         */
        private String order_amount;
        private String orderno;
        private String orderstate;
        private String orderstate_desc;
        private String ordertoken;
        private String paytype_desc;
        private String phone;
        private String province;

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

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Returns the stored list itself, so changes the caller makes show up in this bean.
         * Returns null if setGoods_list was never called.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getLogistic_link() {
            return logistic_link;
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

        public String getOrderstate_desc() {
            return orderstate_desc;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getPaytype_desc() {
            return paytype_desc;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getRemark() {
            return remark;
        }

        public String getTotal_num() {
            return total_num;
        }

        /**
         * total_num is a String as well, so comparing two counts as text puts "10" before "9".
         */
        private String remark;
        private String total_num;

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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setLogistic_link(String logistic_link) {
            this.logistic_link = logistic_link;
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

        public void setOrderstate_desc(String orderstate_desc) {
            this.orderstate_desc = orderstate_desc;
        }

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setPaytype_desc(String paytype_desc) {
            this.paytype_desc = paytype_desc;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        /**
         * Each GoodsListBean is one line item. The list is stored exactly as given, so a null or
         * empty input stays null or empty.
         */
        private List<GoodsListBean> goods_list;

        /**
         * Static nested like ListBean. Its price and number are Strings, so a line total needs
         * both parsed, e.g. "3.00" times "2" gives 6.00.
         */
        public static class GoodsListBean {

            private String goods_name;
            private String goods_price;
            private String number;
            private String thumbimage;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getNumber() {
                return number;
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

            public void setNumber(String number) {
                this.number = number;
            }

            public void setThumbimage(String thumbimage) {
                this.thumbimage = thumbimage;
            }
        }
    }
}
