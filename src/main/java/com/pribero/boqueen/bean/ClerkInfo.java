/*
 * Holds one page of the store's clerks. Each row has the name, this month's money, the active or
 * frozen flag and a token, and page_count gives the number of pages.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of the store's clerks, plus the page count.
 */
public class ClerkInfo {

    private List<BasicInfo> clerk_list;
    private int page_count;

    public List<BasicInfo> getClerk_list() {
        return clerk_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setClerk_list(List<BasicInfo> clerk_list) {
        this.clerk_list = clerk_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public static class BasicInfo {

        private String clerk_name;
        /** Names the clerk to ClerkDetailActivity. */
        private String clerk_token;
        /**
         * Same rule as ClerkBilling: "0" is an active clerk, and anything else, null included, is
         * frozen.
         */
        private String isdelete;
        /**
         * Text as sent; parse it before summing across clerks.
         */
        private String month_money;

        public String getClerk_name() {
            return clerk_name;
        }

        public String getClerk_token() {
            return clerk_token;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getMonth_money() {
            return month_money;
        }

        public void setClerk_name(String clerk_name) {
            this.clerk_name = clerk_name;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setMonth_money(String month_money) {
            this.month_money = month_money;
        }
    }
}
