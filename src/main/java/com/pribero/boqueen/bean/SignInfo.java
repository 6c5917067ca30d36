/*
 * Holds a sign-in summary: a consecutive-day count kept as text and a list of SignDate entries,
 * each holding one day string.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class SignInfo {

    private String continue_number_days;

    private List<SignDate> list;

    public String getContinue_number_days() {
        return continue_number_days;
    }

    public List<SignDate> getList() {
        return list;
    }

    public void setContinue_number_days(String continue_number_days) {
        this.continue_number_days = continue_number_days;
    }

    public void setList(List<SignDate> list) {
        this.list = list;
    }

    /**
     * An inner, non-static class, so new SignDate needs an enclosing SignInfo instance.
     */
    public class SignDate {
        private String day;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
