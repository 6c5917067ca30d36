/*
 * Holds one official event as six String fields with plain getters and setters; nothing is checked
 * or derived. Because it is Serializable and every field is a String, an instance can be passed
 * whole wherever a Serializable value is accepted.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class OfficialEventInfo implements Serializable {
    private String id;                  // 官方活动 id
    private String title;               // 官方活动 title
    private String brief;               // 官方活动 简介
    private String introduce;           // 官方活动 介绍
    /**
     * Kept as text, not a number, so a caller who needs arithmetic must parse it first and handle
     * a null or non-numeric value.
     */
    private String join_num;            // 官方活动 参与人数
    private String img_url;             // 官方活动 图片

    public String getBrief() {
        return brief;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJoin_num() {
        return join_num;
    }

    public String getTitle() {
        return title;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
