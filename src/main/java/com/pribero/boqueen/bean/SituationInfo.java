/*
 * Holds a learning summary: day and time totals as strings, a list of recent courses and a list of
 * per-date records. No total is computed from the records. Each value is stored exactly as set, so
 * the totals and seven_record can disagree if they are filled from different data.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class SituationInfo {

    private String learning_days;
    private String today_time;
    private String total_time;
    private String total_hours;
    private List<VideoCourseInfo> recently;
    /**
     * Per-date entries. Nothing here limits how many it holds or sorts them by date.
     */
    private List<LearnRecord> seven_record;

    public String getLearning_days() {
        return learning_days;
    }

    public List<VideoCourseInfo> getRecently() {
        return recently;
    }

    public List<LearnRecord> getSeven_record() {
        return seven_record;
    }

    public String getToday_time() {
        return today_time;
    }

    public String getTotal_hours() {
        return total_hours;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setLearning_days(String learning_days) {
        this.learning_days = learning_days;
    }

    public void setRecently(List<VideoCourseInfo> recently) {
        this.recently = recently;
    }

    public void setSeven_record(List<LearnRecord> seven_record) {
        this.seven_record = seven_record;
    }

    public void setToday_time(String today_time) {
        this.today_time = today_time;
    }

    public void setTotal_hours(String total_hours) {
        this.total_hours = total_hours;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    /**
     * One date with its learning time, both as text. It is an inner class, so it needs an
     * enclosing SituationInfo to be created.
     */
    public class LearnRecord {
        private String date;
        private String learning_time;

        public String getDate() {
            return date;
        }

        public String getLearning_time() {
            return learning_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLearning_time(String learning_time) {
            this.learning_time = learning_time;
        }
    }
}
