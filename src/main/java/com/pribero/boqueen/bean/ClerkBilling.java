/*
 * Holds one clerk's billing summary: the name, the active or frozen flag, this month's order count
 * and amount, and a row per earlier month with its own count and sum. All figures are strings.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * A clerk's billing: this month's totals and one row per earlier month. isdelete "0" is an
 * active clerk, anything else a frozen one.
 */
public class ClerkBilling {

    private String clerk_name;
    /**
     * Compared as text with "0"; null or any other value falls to frozen.
     */
    private String isdelete;
    private List<ClerkBillingInfo> list;
    /**
     * This month's totals are kept apart from the list rows, so they are not found by summing the
     * list.
     */
    private String now_month_amount_sum;
    private String now_month_count;

    public String getClerk_name() {
        return clerk_name;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public List<ClerkBillingInfo> getList() {
        return list;
    }

    public String getNow_month_amount_sum() {
        return now_month_amount_sum;
    }

    public String getNow_month_count() {
        return now_month_count;
    }

    public void setClerk_name(String clerk_name) {
        this.clerk_name = clerk_name;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public void setList(List<ClerkBillingInfo> list) {
        this.list = list;
    }

    public void setNow_month_amount_sum(String now_month_amount_sum) {
        this.now_month_amount_sum = now_month_amount_sum;
    }

    public void setNow_month_count(String now_month_count) {
        this.now_month_count = now_month_count;
    }

    public static class ClerkBillingInfo {

        private String order_amount_sum;
        private String order_count;
        /**
         * year_month is text, and nothing here sorts the rows, so they stay in the order received.
         */
        private String year_month;

        public String getOrder_amount_sum() {
            return order_amount_sum;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getYear_month() {
            return year_month;
        }

        public void setOrder_amount_sum(String order_amount_sum) {
            this.order_amount_sum = order_amount_sum;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }
    }
}
