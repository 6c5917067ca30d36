/*
 * Holds one page of news items: an int page_count alongside a list of IndustryNewsInfo entries
 * whose fields are all Strings. The list is stored and returned without copying. page_count is not
 * derived from the list size or checked against it. IndustryNewsInfo is an inner class, so each
 * entry is tied to an enclosing IndustryNews instance.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class IndustryNews {

    /**
     * page_count :
     * trade_list : [{"clicknum":"","content_url":"","create_time":"","creator":"","forward_status":"","thumbimage":"","title":"","trade_id":""}]
     */

    private int page_count;
    private List<IndustryNewsInfo> trade_list;

    /**
     * As an int, page_count reads 0 when never set. The list beside it may still hold entries in
     * that case, since nothing links the two.
     */
    public int getPage_count() {
        return page_count;
    }

    public List<IndustryNewsInfo> getTrade_list() {
        return trade_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setTrade_list(List<IndustryNewsInfo> trade_list) {
        this.trade_list = trade_list;
    }

    /**
     * Because it is non-static, an IndustryNewsInfo needs an outer IndustryNews to be created from
     * Java code, written as news.new IndustryNewsInfo().
     */
    public class IndustryNewsInfo {
        /**
         * clicknum :
         * content_url :
         * create_time :
         * creator :
         * forward_status :
         * thumbimage :
         * title :
         * trade_id :
         */

        private String clicknum;
        /**
         * Values such as the click count and creation time are held as raw text; no date or number
         * parsing takes place in this class.
         */
        private String content_url;
        private String create_time;
        private String creator;
        private String forward_status;
        private String thumbimage;
        private String title;
        private String trade_id;

        public String getClicknum() {
            return clicknum;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreator() {
            return creator;
        }

        public String getForward_status() {
            return forward_status;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public String getTitle() {
            return title;
        }

        public String getTrade_id() {
            return trade_id;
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

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setForward_status(String forward_status) {
            this.forward_status = forward_status;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrade_id(String trade_id) {
            this.trade_id = trade_id;
        }
    }
}
