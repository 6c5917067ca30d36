/*
 * Describes one playable item: name, play URL, channel category, cover image and channel id as
 * Strings, plus two int counters. It is Serializable, and every field is a String or an int.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class PlayBean implements Serializable {

    private String name;                //名称
    private String url;                 //播放URL
    private String subname;             //频道分类
    private String img;                 //封面图片
    private String channelId;           //频道ID
    /**
     * timing and index are ints, so an unset bean reads 0 for both rather than null, and a caller
     * cannot tell an unset index from index 0.
     */
    private int timing;                 //计时
    private int index;                  //播放源索引

    public String getChannelId() {
        return channelId;
    }

    public String getImg() {
        return img;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getSubname() {
        return subname;
    }

    public int getTiming() {
        return timing;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public void setTiming(int timing) {
        this.timing = timing;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
