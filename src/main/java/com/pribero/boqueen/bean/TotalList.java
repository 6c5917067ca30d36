/*
 * Holds one page of score entries: a page count, a total score and a list of TotalInfo rows. Each
 * row has a date, a use type and a score, and all values are text except the page count.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class TotalList {

    private int page_count;
    /**
     * The total is stored as given and is not summed from the sign_score values in list, so the
     * two can differ.
     */
    private String total_sign_score;
    private List<TotalInfo> list;

    public List<TotalInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public String getTotal_sign_score() {
        return total_sign_score;
    }

    public void setList(List<TotalInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setTotal_sign_score(String total_sign_score) {
        this.total_sign_score = total_sign_score;
    }

    /**
     * An inner class, so it needs an enclosing TotalList to be created. Its use_type is raw text,
     * and no values are checked here.
     */
    public class TotalInfo {
        private String date;
        private String use_type;
        private String sign_score;

        public String getDate() {
            return date;
        }

        public String getSign_score() {
            return sign_score;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSign_score(String sign_score) {
            this.sign_score = sign_score;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }
    }
}
