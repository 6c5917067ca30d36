/*
 * Holds one page of promotion list entries under cutdown_list plus a total page count; each entry
 * is a five-string summary whose field names (id, title, imgurl, promotion_price,
 * goods_service_name) also appear in BargainDetailInfo.
 */
package com.pribero.boqueen.bean;

import java.util.List;

//砍价列表
public class BargainListInfo {
    private int page_count;
    /**
     * Null and empty are distinct; callers iterating it should check for null first.
     */
    private List<BargainInfo> cutdown_list;

    public List<BargainInfo> getCutdown_list() {
        return cutdown_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setCutdown_list(List<BargainInfo> cutdown_list) {
        this.cutdown_list = cutdown_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing list object and
     * cannot be built without one.
     */
    public class BargainInfo {
        private String goods_service_name;
        private String id;
        private String imgurl;
        /**
         * Kept as text, so it can be shown verbatim, but arithmetic needs parsing.
         */
        private String promotion_price;
        private String title;

        public String getGoods_service_name() {
            return goods_service_name;
        }

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getPromotion_price() {
            return promotion_price;
        }

        public String getTitle() {
            return title;
        }

        public void setGoods_service_name(String goods_service_name) {
            this.goods_service_name = goods_service_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
