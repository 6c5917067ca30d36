/*
 * Holds one page of activities: a page count and a list of OfficialEventInfo entries. The
 * accessors only store and return the values.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * 官方活动对象类
 */
public class OfficialEvent {

    /**
     * An int, so it reads 0 until setPage_count is called.
     */
    private int page_count;

    private List<OfficialEventInfo> activity_list;

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public List<OfficialEventInfo> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<OfficialEventInfo> activity_list) {
        this.activity_list = activity_list;
    }
}
