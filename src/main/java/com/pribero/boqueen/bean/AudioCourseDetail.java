/*
 * Describes one course: title, lecturer, brief, content and image strings, an is_like value, two
 * integer counts, and a list of per-item AudioCourseInfo entries.
 */
package com.pribero.boqueen.bean;

import java.util.List;

//课程详情
public class AudioCourseDetail {
    /**
     * Null until set; an empty list and null are distinct states that callers must both handle.
     */
    private List<AudioCourseInfo> courses_detail;

    private String brief;
    private String courses_content;
    private String ctitle;
    private String lecturer_name;
    private String list_img_url;
    /**
     * is_like is text while the counts are ints, so the like state is compared as a string.
     */
    private String is_like;
    /**
     * int fields default to 0 when never set, so a real zero count cannot be told apart from a
     * missing one.
     */
    private int nownumber;
    /**
     * Stored independently of is_like; changing one here never updates the other.
     */
    private int thumbsup_num;

    public String getBrief() {
        return brief;
    }

    public String getCourses_content() {
        return courses_content;
    }

    public List<AudioCourseInfo> getCourses_detail() {
        return courses_detail;
    }

    public String getCtitle() {
        return ctitle;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getList_img_url() {
        return list_img_url;
    }

    public int getNownumber() {
        return nownumber;
    }

    public int getThumbsup_num() {
        return thumbsup_num;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCourses_content(String courses_content) {
        this.courses_content = courses_content;
    }

    public void setCourses_detail(List<AudioCourseInfo> courses_detail) {
        this.courses_detail = courses_detail;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setList_img_url(String list_img_url) {
        this.list_img_url = list_img_url;
    }

    public void setNownumber(int nownumber) {
        this.nownumber = nownumber;
    }

    public void setThumbsup_num(int thumbsup_num) {
        this.thumbsup_num = thumbsup_num;
    }
}
