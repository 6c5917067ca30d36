/*
 * Holds the lucky wheel page: recent winners, each with a phone, a prize title and a time, and the
 * rules as plain strings.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * Lucky wheel page: recent winners and the rule lines.
 */
public class LuckyWheelInfo {

    private List<LuckyGuyInfo> lucky_list;
    /**
     * Each string is one rule line, kept in the order received.
     */
    private List<String> rule;

    public List<LuckyGuyInfo> getLucky_list() {
        return lucky_list;
    }

    public List<String> getRule() {
        return rule;
    }

    public void setLucky_list(List<LuckyGuyInfo> lucky_list) {
        this.lucky_list = lucky_list;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public static class LuckyGuyInfo {

        private String create_time;
        /**
         * Shown as sent; this class does not mask the phone number.
         */
        private String phone;
        private String title;

        public String getCreate_time() {
            return create_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
