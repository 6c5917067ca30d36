/*
 * Describes a published app release: an int code, a version string, an address, a list of
 * description lines and an update flag kept as a string. Accessors only read or replace
 * references, so getDesc returns the stored list itself, or null when it was never set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class PublishVersion {

    private int app_code;
    private String app_version;
    private String address;
    private List<String> desc;
    private String is_update;

    public int getApp_code() {
        return app_code;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getDesc() {
        return desc;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setApp_code(int app_code) {
        this.app_code = app_code;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }
}
