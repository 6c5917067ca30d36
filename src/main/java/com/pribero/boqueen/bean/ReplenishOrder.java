/*
 * Represents one page of replenishment orders: a page count and a list of OrderStateInfo rows.
 * Each row carries an order's agent, amounts, state, token, a logistics link, two display strings
 * and its own list of OrderProductInfo line items. Both nested types are inner classes, so
 * building them outside ReplenishOrder needs an enclosing instance, as in page.new
 * OrderProductInfo(), and each keeps a reference to it. Unlike ReplenishInfo, none of these
 * classes implements Serializable.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ReplenishOrder {

    /**
     * Reads as 0 if never set, while list stays null, so a page missing both looks like zero pages
     * with no rows.
     */
    private int page_count;
    private List<OrderStateInfo> list;

    public int getPage_count() {
        return page_count;
    }

    public List<OrderStateInfo> getList() {
        return list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setList(List<OrderStateInfo> list) {
        this.list = list;
    }

    public class OrderStateInfo {
        private String agent_name;
        private String goods_num;
        private String order_amount;
        private String orderstate;
        private String realname;
        private String ordertoken;
        private String logistic_link;
        /**
         * to_pay_display and verify_display are strings, not booleans, so callers that branch on
         * them must compare text.
         */
        private String to_pay_display;
        private String verify_display;
        /**
         * Holds this order's OrderProductInfo items; that type is inner to ReplenishOrder, not to
         * OrderStateInfo.
         */
        private List<OrderProductInfo> ext_list;

        public String getAgent_name() {
            return agent_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getOrder_amount() {
            return order_amount;
        }


        public String getOrderstate() {
            return orderstate;
        }

        public String getRealname() {
            return realname;
        }


        public List<OrderProductInfo> getExt_list() {
            return ext_list;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getLogistic_link() {
            return logistic_link;
        }

        public String getTo_pay_display() {
            return to_pay_display;
        }

        public String getVerify_display() {
            return verify_display;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }


        /**
         * The parameter is named goods_list, but the value is stored in ext_list, the field that
         * getExt_list returns.
         */
        public void setExt_list(List<OrderProductInfo> goods_list) {
            this.ext_list = goods_list;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }


        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setLogistic_link(String logistic_link) {
            this.logistic_link = logistic_link;
        }

        public void setTo_pay_display(String to_pay_display) {
            this.to_pay_display = to_pay_display;
        }

        public void setVerify_display(String verify_display) {
            this.verify_display = verify_display;
        }
    }

    /**
     * Holds one line item: image, name, spec, count and price, all strings. number and goods_price
     * must be parsed before any line total is computed; for example, number "2" and goods_price
     * "15.00" give 30.00.
     */
    public class OrderProductInfo {
        private String thumbimage;
        private String goods_name;
        private String spec_name;
        private String number;
        private String goods_price;

        public String getThumbimage() {
            return thumbimage;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getNumber() {
            return number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }
}
