/*
 * Holds one month of balance changes with the same layout as MonthEarn. The month summary has
 * year, month, amount, average, comparison and page count. A balance_info list holds RechargeOrder
 * groups, and each group holds RechargeOrderInfo entries with item name, change, pay method and
 * time. The summary values are stored, not computed from the entries. Although the shape matches
 * MonthEarn, the types are distinct, so one cannot stand in for the other.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MonthRecharge {

    private String last_month_contrast;
    private String month;
    private String month_amount;
    private String month_income_average;
    private int page_count;
    private String year;
    /**
     * Fills the role orders_info has in MonthEarn. It is null until setBalance_info runs, so
     * callers should check before iterating.
     */
    private List<RechargeOrder> balance_info;

    public List<RechargeOrder> getBalance_info() {
        return balance_info;
    }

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

    public int getPage_count() {
        return page_count;
    }

    public String getYear() {
        return year;
    }

    public void setBalance_info(List<RechargeOrder> balance_info) {
        this.balance_info = balance_info;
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

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Inner (non-static), like RechargeOrderInfo, so both need an outer MonthRecharge to be
     * created and keep a reference to it.
     */
    public class RechargeOrder{

        public String getCust_recharge() {
            return cust_recharge;
        }

        public String getDate() {
            return date;
        }

        public List<RechargeOrderInfo> getList() {
            return list;
        }

        public void setCust_recharge(String cust_recharge) {
            this.cust_recharge = cust_recharge;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setList(List<RechargeOrderInfo> list) {
            this.list = list;
        }

        private String cust_recharge;
        private String date;
        private List<RechargeOrderInfo> list;
    }

    public class RechargeOrderInfo{

        public String getChange() {
            return change;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public String getTime() {
            return time;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setPaymethod(String paymethod) {
            this.paymethod = paymethod;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String item_name;
        /**
         * change is a String, and any sign it carries is kept as text, so a value like "-20.00"
         * must be parsed before it can be summed.
         */
        private String change;
        private String paymethod;
        private String time;
    }
}
