package com.pribero.boqueen.bean;

import d.d.a.a.c_2;

import java.util.List;

public class RecentlyLearnVideoInfo {

    private int page_count;

    /**
     * The list field carries c_2 with the value "recently". Renaming the field leaves that value
     * as it is.
     */
    @c_2("recently")
    private List<VideoCourseInfo> videoInfoList;


    public int getPage_count() {
        return page_count;
    }

    public List<VideoCourseInfo> getVideoInfoList() {
        return videoInfoList;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setVideoInfoList(List<VideoCourseInfo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }
}
