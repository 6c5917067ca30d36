/*
 * Carries the fields a share dialog fills in: name as the title, desc, an image URL, the page url
 * and a fallback drawable. Every string starts null, so the caller must set each one;
 * AudioDetailActivity uses the episode title for both name and desc.
 */
package com.pribero.boqueen.bean;

/**
 * A web page to share. defaultImg is a drawable id; -1 (unset) lets the share dialog use the
 * launcher icon.
 */
public class ShareData {

    /**
     * Starts at -1 so that an unset value is told apart from a drawable id that was actually set.
     */
    private int defaultImg = -1;
    private String desc;
    private String img_url;
    private String name;
    private String url;

    public int getDefaultImg() {
        return defaultImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
