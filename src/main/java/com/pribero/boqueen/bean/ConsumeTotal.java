/*
 * Holds one page of score history: the score_log entries, a consume_score total and a page_count.
 * page_count is the only primitive field, so a page_count that was never set reads as 0, while
 * every other field reads as null.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ConsumeTotal {
    private List<TotalInfo> score_log;
    private int page_count;
    private String consume_score;

    public String getConsume_score() {
        return consume_score;
    }

    public int getPage_count() {
        return page_count;
    }

    public List<TotalInfo> getScore_log() {
        return score_log;
    }

    public void setConsume_score(String consume_score) {
        this.consume_score = consume_score;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setScore_log(List<TotalInfo> score_log) {
        this.score_log = score_log;
    }

    /**
     * This is a non-static inner class that keeps score, des, item_name and create_time as raw
     * strings. The score text is not checked against consume_score.
     */
    public class TotalInfo {
        private String score;
        private String des;
        private String item_name;
        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getDes() {
            return des;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getScore() {
            return score;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
