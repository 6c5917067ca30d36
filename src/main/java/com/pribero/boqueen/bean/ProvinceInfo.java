/*
 * Wraps one list of province name strings; the list stays null until it is set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * Names of all provinces.
 */
public class ProvinceInfo {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
