/*
 * Holds one page of AudioCourseInfo items under boutique plus a total page count.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class AudioListInfo {
    private List<AudioCourseInfo> boutique;

    public List<AudioCourseInfo> getBoutique() {
        return boutique;
    }

    /**
     * Defaults to 0 if never set, the same value as a real zero-page result.
     */
    private int page_count;

    public int getPage_count() {
        return page_count;
    }

    public void setBoutique(List<AudioCourseInfo> boutique) {
        this.boutique = boutique;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }
}
