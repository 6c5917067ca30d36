/*
 * Holds one promotion's full record: its text, start and end times, price, the linked goods and
 * its image, and links to the neighbouring promotions. Every value is a string, including the
 * price and times, so any arithmetic or date comparison has to parse first.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * One promotion. Serializable: the edit screen receives it as the "campaign_detail" extra.
 * promotion_type "1" means the goods are a product, anything else a service.
 */
public class CampaignDetail implements Serializable {

    private String content;
    private String end_time;
    private String goods_id;
    private String goods_name;
    private String id;
    private String imgurl;
    /**
     * Kept as text; parse it before any arithmetic, and expect null when the answer omits it.
     */
    private String promotion_price;
    /**
     * Compared as a string, so "1" selects product, while null or "01" fall to service.
     */
    private String promotion_type;
    private String start_time;
    private String title;
    /**
     * The store's neighbouring promotions, shown as 上一个/下一个 on the detail screen; empty at
     * either end of the list.
     */
    private String previous_id;
    /**
     * Unlike the fields above, these four neighbour fields have getters but no setters, so app
     * code can read them but never fill them.
     */
    private String previous_title;
    private String next_id;
    private String next_title;

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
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

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public String getPrevious_id() {
        return previous_id;
    }

    public String getPrevious_title() {
        return previous_title;
    }

    public String getNext_id() {
        return next_id;
    }

    public String getNext_title() {
        return next_title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
