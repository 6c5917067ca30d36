/*
 * Holds a store's profile as flat text fields: location names and ids, owner details, balance and
 * coin counts, business hours and a brief. Every field is a String with a plain getter and setter,
 * so nothing is validated, parsed or derived. An unset field reads as null. The accessors for
 * store_brief and business_hours sit at the end of the class, apart from the rest.
 */
package com.pribero.boqueen.bean;

public class StoreInfo {

    private String address;
    private String area_name;
    private String areaid;
    private String avatar;
    /**
     * The balance and the coin count are both text, so any sum or comparison on them needs parsing
     * first.
     */
    private String balance;
    private String bocoin_num;
    /**
     * The end and start of business hours are stored apart from business_hours below. Setting one
     * never updates the other, so callers must keep them consistent themselves.
     */
    private String business_hours_end;
    private String business_hours_start;
    /**
     * Kept apart from business_hours_start; no code here links the two.
     */
    private String business_start_time;
    private String city_name;
    private String cityid;
    private String create_time;
    /**
     * A flag kept as text; no allowed values are checked here.
     */
    private String is_president;
    private String province_name;
    /**
     * Each region level is held twice, as an id and as a name, with no check that a pair matches.
     */
    private String provinceid;
    private String realname;
    private String store_name;
    /**
     * The store number is text, so leading zeros and letters are kept as given.
     */
    private String store_no;
    private String tel;
    private String store_brief;
    /**
     * A single combined hours value, independent of business_hours_start and business_hours_end.
     */
    private String business_hours;

    public String getAddress() {
        return address;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getBocoin_num() {
        return bocoin_num;
    }

    public String getBusiness_hours_end() {
        return business_hours_end;
    }

    public String getBusiness_hours_start() {
        return business_hours_start;
    }

    public String getBusiness_start_time() {
        return business_start_time;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_president() {
        return is_president;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public String getRealname() {
        return realname;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_no() {
        return store_no;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBocoin_num(String bocoin_num) {
        this.bocoin_num = bocoin_num;
    }

    public void setBusiness_hours_end(String business_hours_end) {
        this.business_hours_end = business_hours_end;
    }

    public void setBusiness_hours_start(String business_hours_start) {
        this.business_hours_start = business_hours_start;
    }

    public void setBusiness_start_time(String business_start_time) {
        this.business_start_time = business_start_time;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_president(String is_president) {
        this.is_president = is_president;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_no(String store_no) {
        this.store_no = store_no;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStore_brief() {
        return store_brief;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public void setStore_brief(String store_brief) {
        this.store_brief = store_brief;
    }
}
