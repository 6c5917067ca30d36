/*
 * Holds one page of stock changes: a page count and a list of RecordInfo entries. Each entry has a
 * quantity change, two type fields, a description and a time, all as text.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class StockRecord {
    private int page_count;
    private List<RecordInfo> list;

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

    /**
     * An inner class, so creating one with new requires an enclosing StockRecord.
     */
    public class RecordInfo {
        /**
         * The quantity change is kept as text, so any sign or arithmetic has to be parsed out by
         * the caller.
         */
        private String change_qty;
        private String inventory_type;
        private String type;
        /**
         * The description is exposed as getDesc and setDesc rather than under its field name, so
         * the accessor and field names differ.
         */
        private String description;
        private String create_time;

        public String getChange_qty() {
            return change_qty;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return description;
        }

        public String getInventory_type() {
            return inventory_type;
        }

        public String getType() {
            return type;
        }

        public void setChange_qty(String change_qty) {
            this.change_qty = change_qty;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String description) {
            this.description = description;
        }

        public void setInventory_type(String inventory_type) {
            this.inventory_type = inventory_type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
