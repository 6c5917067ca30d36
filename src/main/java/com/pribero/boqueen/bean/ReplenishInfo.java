/*
 * Groups the data for replenishment: a total and four per-category amount strings, a
 * ReplenishInitInfo with the user's starting figures, and product lists for the same four
 * categories plus a goods_free_info list. All values are stored exactly as set, so no total is
 * recomputed here from the lists or the category amounts. Because the class is Serializable, Java
 * serialization also needs user_info, each list object and every ReplenishProductInfo in them to
 * be serializable.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class ReplenishInfo implements Serializable{

    /**
     * total_amount is independent of the four category amounts below; nothing here keeps it equal
     * to their sum.
     */
    private String total_amount;
    private String experience_pack_amount;
    private String quality_goods_amount;
    private String eight_one_amount;
    private String microboss_amount;
    private ReplenishInitInfo user_info;
    /**
     * The four category lists mirror the four amount fields by prefix: experience_pack,
     * quality_goods, eight_one and microboss.
     */
    private List<ReplenishProductInfo> experience_pack_info;
    private List<ReplenishProductInfo> quality_goods_info;
    private List<ReplenishProductInfo> eight_one_info;
    private List<ReplenishProductInfo> microboss_info;
    /**
     * goods_free_info is the only list without a matching amount field.
     */
    private List<ReplenishProductInfo> goods_free_info;

    public String getTotal_amount() {
        return total_amount;
    }

    public String getExperience_pack_amount() {
        return experience_pack_amount;
    }

    public String getQuality_goods_amount() {
        return quality_goods_amount;
    }

    public String getEight_one_amount() {
        return eight_one_amount;
    }

    public String getMicroboss_amount() {
        return microboss_amount;
    }

    public ReplenishInitInfo getUser_info() {
        return user_info;
    }

    public List<ReplenishProductInfo> getExperience_pack_info() {
        return experience_pack_info;
    }

    public List<ReplenishProductInfo> getQuality_goods_info() {
        return quality_goods_info;
    }

    public List<ReplenishProductInfo> getEight_one_info() {
        return eight_one_info;
    }

    public List<ReplenishProductInfo> getMicroboss_info() {
        return microboss_info;
    }


    public List<ReplenishProductInfo> getGoods_free_info() {
        return goods_free_info;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setExperience_pack_amount(String experience_pack_amount) {
        this.experience_pack_amount = experience_pack_amount;
    }

    public void setQuality_goods_amount(String quality_goods_amount) {
        this.quality_goods_amount = quality_goods_amount;
    }

    public void setEight_one_amount(String eight_one_amount) {
        this.eight_one_amount = eight_one_amount;
    }

    public void setMicroboss_amount(String microboss_amount) {
        this.microboss_amount = microboss_amount;
    }

    public void setUser_info(ReplenishInitInfo user_info) {
        this.user_info = user_info;
    }

    public void setExperience_pack_info(List<ReplenishProductInfo> experience_pack_info) {
        this.experience_pack_info = experience_pack_info;
    }

    public void setQuality_goods_info(List<ReplenishProductInfo> quality_goods_info) {
        this.quality_goods_info = quality_goods_info;
    }

    public void setEight_one_info(List<ReplenishProductInfo> eight_one_info) {
        this.eight_one_info = eight_one_info;
    }

    public void setMicroboss_info(List<ReplenishProductInfo> microboss_info) {
        this.microboss_info = microboss_info;
    }

    public void setGoods_free_info(List<ReplenishProductInfo> goods_free_info) {
        this.goods_free_info = goods_free_info;
    }
}
