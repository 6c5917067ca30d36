/*
 * Holds one page of a member's recharge records. Each row names the item, the creation time and
 * the change, all as text, and page_count gives the number of pages.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of a member's recharge records, plus the page count.
 */
public class ChargeRecord {

    private List<RecordInfo> list;
    /**
     * An int, 0 when the answer omits it; the row fields are strings.
     */
    private int page_count;

    public List<RecordInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<RecordInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public static class RecordInfo {

        /**
         * The change is text as sent; parse it before summing or checking its sign.
         */
        private String change;
        private String create_time;
        private String item_name;

        public String getChange() {
            return change;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }
    }
}
