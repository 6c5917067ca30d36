/*
 * Holds one page of a paged promotion listing. CampaignInfo is the lighter row type: it shares id,
 * title, imgurl, start_time and end_time with CampaignDetail and adds store_name and before_time.
 * page_count lets a caller know when there are no more pages to load.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of the store's promotions, plus the page count.
 */
public class CampaignList {

    /**
     * An int, unlike the string fields here; it is 0 when the answer omits it.
     */
    private int page_count;
    /**
     * Null when the answer has no list, so guard before iterating.
     */
    private List<CampaignInfo> promotion_list;

    public int getPage_count() {
        return page_count;
    }

    public List<CampaignInfo> getPromotion_list() {
        return promotion_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPromotion_list(List<CampaignInfo> promotion_list) {
        this.promotion_list = promotion_list;
    }

    public static class CampaignInfo {

        /**
         * All times in this row are strings as sent; nothing in this class parses or orders them.
         */
        private String before_time;
        private String end_time;
        private String id;
        private String imgurl;
        private String start_time;
        /**
         * store_name is only in this row type; CampaignDetail carries no store name.
         */
        private String store_name;
        private String title;

        public String getBefore_time() {
            return before_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getTitle() {
            return title;
        }

        public void setBefore_time(String before_time) {
            this.before_time = before_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
