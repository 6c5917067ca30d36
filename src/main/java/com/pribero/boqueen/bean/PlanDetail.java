/*
 * Holds one page of a paged answer: list carries that page's entries and page_count the number of
 * pages, and each DetailInfo pairs a content text with its date string. Nothing is derived here;
 * list stays null and page_count 0 until they are set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of a visit plan's timeline, plus the page count.
 */
public class PlanDetail {

    private List<DetailInfo> list;
    private int page_count;

    public List<DetailInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<DetailInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public static class DetailInfo {

        private String content;
        private String date;

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
