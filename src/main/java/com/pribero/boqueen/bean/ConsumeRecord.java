/*
 * Models consumption history as a list of ConsumeInfo groups, each pairing a date and a cost_money
 * string with the ConsumeOrderInfo entries beneath it. Accessors only pass references in and out.
 * Nothing here sums or checks cost_money against the entries' price values, so a caller that needs
 * a total must parse the strings itself. Every field is null until it is set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ConsumeRecord {
    private List<ConsumeInfo> cost_log;

    public List<ConsumeInfo> getCost_log() {
        return cost_log;
    }

    public void setCost_log(List<ConsumeInfo> cost_log) {
        this.cost_log = cost_log;
    }

    /**
     * This is a non-static inner class, so constructing one directly requires an existing
     * ConsumeRecord as its enclosing instance.
     */
    public class ConsumeInfo {
        private String cost_money;
        private String date;
        /**
         * Holds the entries for this group; it is null rather than empty when never set.
         */
        private List<ConsumeOrderInfo> list;

        public String getCost_money() {
            return cost_money;
        }

        public String getDate() {
            return date;
        }

        public List<ConsumeOrderInfo> getList() {
            return list;
        }

        public void setCost_money(String cost_money) {
            this.cost_money = cost_money;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setList(List<ConsumeOrderInfo> list) {
            this.list = list;
        }
    }

    /**
     * Describes one entry within a ConsumeInfo group. time and create_time are independent
     * strings, with no conversion or ordering between them here.
     */
    public class ConsumeOrderInfo {
        private String time;
        private String goods_name;
        private String item_name;
        /**
         * price is text, so arithmetic needs parsing; for example, "9.90" must be turned into a
         * number before it is added.
         */
        private String price;
        private String thumbimage;
        private String paytype;
        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPrice() {
            return price;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public String getTime() {
            return time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
