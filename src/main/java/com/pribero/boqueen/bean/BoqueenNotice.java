/*
 * Holds one page of NoticeInfo entries plus a total page count; each entry is eight strings: id,
 * title, author, image and content URLs, timestamp, click count and forward status.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class BoqueenNotice {
    /**
     * May be null when unset; an empty page and a missing list are different states.
     */
    private List<NoticeInfo> list;

    public List<NoticeInfo> getList() {
        return list;
    }

    /**
     * Defaults to 0 if never set, indistinguishable from a reported zero.
     */
    private int page_count;

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<NoticeInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Non-static inner class, so it keeps a hidden reference to the outer BoqueenNotice and needs
     * one to be constructed.
     */
    public class NoticeInfo {
        private String author;
        /**
         * clicknum is text, so sorting it as strings puts "100" before "99".
         */
        private String clicknum;
        private String content_url;
        /**
         * Stored as raw text; no date parsing or time zone handling happens here.
         */
        private String create_time;
        private String forward_status;
        private String id;
        private String list_img_url;
        private String title;

        public String getAuthor() {
            return author;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getForward_status() {
            return forward_status;
        }

        public String getId() {
            return id;
        }

        public String getList_img_url() {
            return list_img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setClicknum(String clicknum) {
            this.clicknum = clicknum;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setForward_status(String forward_status) {
            this.forward_status = forward_status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList_img_url(String list_img_url) {
            this.list_img_url = list_img_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
