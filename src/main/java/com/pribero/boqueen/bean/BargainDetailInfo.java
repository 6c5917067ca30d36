/*
 * Serializable detail of one promotion item: ids, title, image, content, status, timestamps, count
 * and price as Strings, plus a fractional rate stored as a double. The rate getter converts to a
 * whole-number percentage while the setter takes the raw fraction, so get and set are not
 * symmetric.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the computed one.
 */
public class BargainDetailInfo implements Serializable {

    private String id;
    private String goods_id;
    private String promotion_type;
    /**
     * Stored as a fraction, e.g. 0.5; the setter takes that same fraction, not the percentage the
     * getter returns.
     */
    private double promotion_rate;
    /**
     * promotion_price is text kept separately from the rate; nothing here computes one from the
     * other.
     */
    private String promotion_price;
    private String start_time;
    private String end_time;
    private String title;
    private String imgurl;
    private String content;
    private String goods_service_name;
    private String status;
    private String create_time;
    private String promotion_number;
    /**
     * cut_time and promotion_number are stored as given, with accessors at the end of the class.
     */
    private String cut_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getCut_time() {
        return cut_time;
    }

    public String getPromotion_number() {
        return promotion_number;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_id() {
        return goods_id;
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

    /**
     * Multiplies by 100 then casts, which truncates toward zero: 0.5 gives 50, 0.289 gives 28, and
     * floating error can cost one more, as 0.29 * 100 is 28.999999999999996 and yields 28.
     */
    public int getPromotion_rate() {
        return (int) (promotion_rate * 100);
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_service_name() {
        return goods_service_name;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    /**
     * Takes the raw fraction; passing getPromotion_rate()'s result back would scale it again, so
     * 50 would come out as 5000 on the next get.
     */
    public void setPromotion_rate(double promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGoods_service_name(String goods_service_name) {
        this.goods_service_name = goods_service_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCut_time(String cut_time) {
        this.cut_time = cut_time;
    }

    public void setPromotion_number(String promotion_number) {
        this.promotion_number = promotion_number;
    }
}
