/*
 * Holds a user tab summary: an agent level, income figures, a message count, a short store record
 * and a list of training categories. The income and count values are strings stored as given, and
 * none is derived from another. SimpleInfo is an inner, non-static class, so new SimpleInfo needs
 * an enclosing TabUserInfo.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class TabUserInfo {

    private String agentlevel;
    private String average_per_day;
    /**
     * Stored as received; this class does not compute it from month_total_income or any other
     * field.
     */
    private String contrast_last_month;
    private String month_total_income;
    /**
     * A message count kept as text. A caller that shows it or checks it for zero must parse it and
     * handle null.
     */
    private String msg_count;
    /**
     * A reduced store record of avatar, name and number, separate from the fuller StoreInfo bean.
     * It is null until setStore_info runs.
     */
    private SimpleInfo store_info;
    private String total_income;
    private List<TrainCategory> train_category;

    public String getAgentlevel() {
        return agentlevel;
    }

    public String getAverage_per_day() {
        return average_per_day;
    }

    public String getContrast_last_month() {
        return contrast_last_month;
    }

    public String getMonth_total_income() {
        return month_total_income;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public SimpleInfo getStore_info() {
        return store_info;
    }

    public String getTotal_income() {
        return total_income;
    }

    public List<TrainCategory> getTrain_category() {
        return train_category;
    }

    public void setAgentlevel(String agentlevel) {
        this.agentlevel = agentlevel;
    }

    public void setAverage_per_day(String average_per_day) {
        this.average_per_day = average_per_day;
    }

    public void setContrast_last_month(String contrast_last_month) {
        this.contrast_last_month = contrast_last_month;
    }

    public void setMonth_total_income(String month_total_income) {
        this.month_total_income = month_total_income;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    public void setStore_info(SimpleInfo store_info) {
        this.store_info = store_info;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public void setTrain_category(List<TrainCategory> train_category) {
        this.train_category = train_category;
    }

    /**
     * Holds only three store fields. It shares field names with StoreInfo, but no conversion
     * between the two exists here.
     */
    public class SimpleInfo {

        private String avatar;
        private String store_name;
        private String store_no;

        public String getAvatar() {
            return avatar;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_no() {
            return store_no;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }
    }
}
