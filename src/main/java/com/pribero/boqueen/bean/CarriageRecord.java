/*
 * Holds a list of freight-fee balance changes. Each row is a title, a creation time and the amount
 * changed, all kept as text.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * Freight fee recharge records.
 */
public class CarriageRecord {

    private List<CarriageRecordInfo> list;

    public List<CarriageRecordInfo> getList() {
        return list;
    }

    public void setList(List<CarriageRecordInfo> list) {
        this.list = list;
    }

    public static class CarriageRecordInfo {

        /**
         * Text as sent, so any sign or unit in it stays as is; parse it before summing rows.
         */
        private String change_amount;
        private String create_time;
        private String title;

        public String getChange_amount() {
            return change_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
