/*
 * Holds one month of earnings in three levels. At the top is the month summary: year, month,
 * amount, average, comparison with the previous month and page count. Below it is a list of
 * EarnOrder groups, each with a date and a cust_recharge value, and inside each group a list of
 * EarnOrderInfo entries with goods name, amount, order token, pay type, thumbnail and time.
 * Nothing here sums the entries, so month_amount and the group values are only what was set, not
 * derived from the lists.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MonthEarn {

    /**
     * last_month_contrast is stored as given; it is not computed from month_amount or any other
     * field.
     */
    private String last_month_contrast;
    private String month;
    private String month_amount;
    private String month_income_average;
    /**
     * The only int field, so it defaults to 0, while the String fields default to null.
     */
    private int page_count;
    private String year;
    private List<EarnOrder> orders_info;

    public String getLast_month_contrast() {
        return last_month_contrast;
    }

    public String getMonth() {
        return month;
    }

    public String getMonth_amount() {
        return month_amount;
    }

    public String getMonth_income_average() {
        return month_income_average;
    }

    public List<EarnOrder> getOrders_info() {
        return orders_info;
    }

    public int getPage_count() {
        return page_count;
    }

    public String getYear() {
        return year;
    }

    public void setLast_month_contrast(String last_month_contrast) {
        this.last_month_contrast = last_month_contrast;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonth_amount(String month_amount) {
        this.month_amount = month_amount;
    }

    public void setMonth_income_average(String month_income_average) {
        this.month_income_average = month_income_average;
    }

    public void setOrders_info(List<EarnOrder> orders_info) {
        this.orders_info = orders_info;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * An inner (non-static) class, so a group is built as outer.new EarnOrder() and holds a
     * reference to its MonthEarn. The same applies to EarnOrderInfo.
     */
    public class EarnOrder{

        public String getCust_recharge() {
            return cust_recharge;
        }

        public String getDate() {
            return date;
        }

        public List<EarnOrderInfo> getList() {
            return list;
        }

        public void setCust_recharge(String cust_recharge) {
            this.cust_recharge = cust_recharge;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setList(List<EarnOrderInfo> list) {
            this.list = list;
        }

        private String cust_recharge;
        private String date;
        private List<EarnOrderInfo> list;
    }

    /**
     * Fields such as order_amount and ordertoken also appear in MallOrderDetail.ListBean, but the
     * types are unrelated, so moving data between them means copying field by field.
     */
    public class EarnOrderInfo{

        public String getGoods_name() {
            return goods_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public String getTime() {
            return time;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String goods_name;
        private String order_amount;
        private String ordertoken;
        private String paytype;
        private String thumbimage;
        private String time;
    }
}
