package com.pribero.boqueen.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentlyLearnAudioInfo {

    private int page_count;
    /**
     * The list field carries SerializedName with the value "recently". Renaming the field leaves that value
     * as it is.
     */
    @SerializedName("recently")
    private List<AudioCourseInfo> audioInfoList;

    public int getPage_count() {
        return page_count;
    }

    public List<AudioCourseInfo> getAudioInfoList() {
        return audioInfoList;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setAudioInfoList(List<AudioCourseInfo> audioInfoList) {
        this.audioInfoList = audioInfoList;
    }
}
