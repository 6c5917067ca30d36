/*
 * Holds one member's profile as flat String fields: contact and address parts, age, birthday and
 * two other dated entries, balance, payment totals and a user token. It implements Serializable
 * with no serialVersionUID, so its serialized form depends on the current set of fields. Each
 * getter returns the stored value and each setter replaces it; there is no validation and no
 * derived value.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    private String address;
    /**
     * age is text, not a number. Nothing here keeps it consistent with birthday; the two are set
     * independently.
     */
    private String age;
    private String areas;
    private String avatar;
    /**
     * Money values are Strings, so adding balance and pay_amount needs parsing first: "10" + "5"
     * as strings gives "105", not 15.
     */
    private String balance;
    private String birthday;
    private String city;
    private String mobile;
    /**
     * otherday and otherdayname are set separately. Nothing pairs them, so one can be set while
     * the other stays null.
     */
    private String otherday;
    private String otherdayname;
    private String pay_amount;
    private String pay_count;
    private String province;
    private String user_name;
    private String user_token;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAreas() {
        return areas;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtherday() {
        return otherday;
    }

    public String getOtherdayname() {
        return otherdayname;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_count() {
        return pay_count;
    }

    public String getProvince() {
        return province;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getWedday() {
        return wedday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtherday(String otherday) {
        this.otherday = otherday;
    }

    public void setOtherdayname(String otherdayname) {
        this.otherdayname = otherdayname;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_count(String pay_count) {
        this.pay_count = pay_count;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setWedday(String wedday) {
        this.wedday = wedday;
    }

    /**
     * Declared last but used by getWedday and setWedday above; until setWedday runs, getWedday
     * returns null.
     */
    private String wedday;
}
