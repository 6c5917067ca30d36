/*
 * Holds one page of product-knowledge articles plus the page count. Each ProductKnowledgeInfo
 * carries a title, thumbnail, creator, creation time, click count, detail link and trade_id, all
 * as Strings with plain accessors.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ProductKnowledge {

    /**
     * An int, so it reads 0 until set, while goods_list reads null.
     */
    private int page_count;
    private List<ProductKnowledgeInfo> goods_list;

    public List<ProductKnowledgeInfo> getGoods_list() {
        return goods_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setGoods_list(List<ProductKnowledgeInfo> goods_list) {
        this.goods_list = goods_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Inner (non-static), so an entry can only be created through a ProductKnowledge instance, for
     * example page.new ProductKnowledgeInfo().
     */
    public class ProductKnowledgeInfo{
        /**
         * clicknum and create_time are text, so counting or sorting by them needs parsing; a plain
         * string compare would order "9" after "10".
         */
        private String clicknum;            // 界面点击量
        private String content_url;         // 详情链接
        private String create_time;         // 创建 时间
        private String creator;             // 发送人
        private String thumbimage;          // 缩略图
        private String title;               // 标题
        private String trade_id;            // 对应id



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
