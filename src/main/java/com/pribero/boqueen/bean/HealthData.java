/*
 * Pairs a list of MemberHealthList entries with one suggest string. Both are stored by reference
 * and are null until set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class HealthData {

    /**
     * list :
     * suggest :
     */

    private String suggest;
    private List<MemberHealthList> list;

    public List<MemberHealthList> getList() {
        return list;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setList(List<MemberHealthList> list) {
        this.list = list;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
