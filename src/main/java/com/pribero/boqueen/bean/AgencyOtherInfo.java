/*
 * Serializable bag of delivery and agent-requirement strings: consignee and phone, four address
 * parts, shipping type, remark, a store token and three required-agent fields. Being Serializable,
 * the whole object can be put into an Intent or Bundle extra in one piece. Every field is a
 * String, stored and returned as given.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields changes that value and previously serialized copies no longer read back.
 */
public class AgencyOtherInfo implements Serializable{

    private String address;
    private String areas;
    private String city;
    private String consignee;
    private String phone;
    private String province;
    /**
     * The required-agent data comes in three parts, phone, level and token; the accessors for the
     * last two sit at the end of the class.
     */
    private String required_agent_phone;
    /**
     * shipping_type is free text; no set of allowed values is enforced here.
     */
    private String shipping_type;
    /**
     * remark may stay null; nothing here supplies a default.
     */
    private String remark;
    private String store_token;
    private String required_agentlevel;
    private String required_agent_token;

    public String getAddress() {
        return address;
    }

    public String getAreas() {
        return areas;
    }

    public String getCity() {
        return city;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRequired_agent_phone() {
        return required_agent_phone;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getStore_token() {
        return store_token;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRequired_agent_phone(String required_agent_phone) {
        this.required_agent_phone = required_agent_phone;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStore_token(String store_token) {
        this.store_token = store_token;
    }

    public String getRequired_agentlevel() {
        return required_agentlevel;
    }

    public String getRequired_agent_token() {
        return required_agent_token;
    }

    public void setRequired_agentlevel(String required_agentlevel) {
        this.required_agentlevel = required_agentlevel;
    }

    public void setRequired_agent_token(String required_agent_token) {
        this.required_agent_token = required_agent_token;
    }
}
