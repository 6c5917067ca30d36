/*
 * Holds the confirmation-step counterpart of ReplenishInfo. It has the same four category amounts
 * and lists, plus an item count, a gift total and gift list, freight and tip strings, two balance
 * descriptions and an AgencyOtherInfo object. Fields are plain references set and read through
 * accessors, with no arithmetic, validation or copying, so unset strings and lists stay null.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so the JVM derives one from the class shape. Java
 * serialization also needs agencyOtherInfo, user_info, each list object and its elements to be
 * serializable whenever they are non-null.
 */
public class ReplenishInfoAffirm implements Serializable {

    /**
     * total_count is a String like the amounts, so a count such as "3" must be parsed before any
     * arithmetic.
     */
    private String total_count;
    private String total_amount;
    /**
     * gift_total_amount pairs with gift_auth_info much as each category amount pairs with its
     * list; nothing here ties either gift field to total_amount.
     */
    private String gift_total_amount;
    private String experience_pack_amount;
    private String quality_goods_amount;
    private String eight_one_amount;
    private String microboss_amount;
    /**
     * This is the only camelCase field here. With no annotation, a mapper that matches by field
     * name uses the key "agencyOtherInfo", unlike the snake_case keys around it.
     */
    private AgencyOtherInfo agencyOtherInfo;
    private ReplenishInitInfo user_info;
    private List<ReplenishProductInfo> experience_pack_info;
    private List<ReplenishProductInfo> quality_goods_info;
    private List<ReplenishProductInfo> eight_one_info;
    private List<ReplenishProductInfo> microboss_info;
    private List<ReplenishProductInfo> gift_auth_info;
    /**
     * tips_desc, to_charge_freight and the two balance descriptions are plain strings.
     * to_charge_freight in particular is text rather than a boolean or number, so code that reads
     * it must compare or parse strings.
     */
    private String tips_desc;
    private String to_charge_freight;
    private String experience_pack_balance_desc;
    private String quality_goods_balance_desc;

    public String getTotal_count() {
        return total_count;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getGift_total_amount() {
        return gift_total_amount;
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

    public String getTips_desc() {
        return tips_desc;
    }

    public String getExperience_pack_balance_desc() {
        return experience_pack_balance_desc;
    }

    public String getQuality_goods_balance_desc() {
        return quality_goods_balance_desc;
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

    public String getTo_charge_freight() {
        return to_charge_freight;
    }

    public List<ReplenishProductInfo> getGift_auth_info() {
        return gift_auth_info;
    }

    public void setUser_info(ReplenishInitInfo user_info) {
        this.user_info = user_info;
    }

    public void setMicroboss_amount(String microboss_amount) {
        this.microboss_amount = microboss_amount;
    }

    public void setExperience_pack_info(List<ReplenishProductInfo> experience_pack_info) {
        this.experience_pack_info = experience_pack_info;
    }

    public AgencyOtherInfo getAgencyOtherInfo() {
        return agencyOtherInfo;
    }

    public void setAgencyOtherInfo(AgencyOtherInfo agencyOtherInfo) {
        this.agencyOtherInfo = agencyOtherInfo;
    }

    public void setQuality_goods_info(List<ReplenishProductInfo> quality_goods_info) {
        this.quality_goods_info = quality_goods_info;
    }

    public void setEight_one_info(List<ReplenishProductInfo> eight_one_info) {
        this.eight_one_info = eight_one_info;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setGift_total_amount(String gift_total_amount) {
        this.gift_total_amount = gift_total_amount;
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

    public void setTips_desc(String tips_desc) {
        this.tips_desc = tips_desc;
    }

    public void setExperience_pack_balance_desc(String experience_pack_balance_desc) {
        this.experience_pack_balance_desc = experience_pack_balance_desc;
    }

    public void setQuality_goods_balance_desc(String quality_goods_balance_desc) {
        this.quality_goods_balance_desc = quality_goods_balance_desc;
    }

    public void setGift_auth_info(List<ReplenishProductInfo> gift_auth_info) {
        this.gift_auth_info = gift_auth_info;
    }

    public void setTo_charge_freight(String to_charge_freight) {
        this.to_charge_freight = to_charge_freight;
    }
}
