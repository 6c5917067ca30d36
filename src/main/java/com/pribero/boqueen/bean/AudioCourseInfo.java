/*
 * Describes one audio course item with all fourteen fields as Strings, covering several URLs, a
 * duration, timestamps and counts. It is the element type of the lists held by AudioCourseDetail
 * and AudioListInfo, so changes here affect both.
 */
package com.pribero.boqueen.bean;

public class AudioCourseInfo {
    /**
     * av_url, content_url and play_content_url are three separate fields; none is derived from
     * another, so each must be set on its own.
     */
    private String av_url;
    /**
     * clicknum is a String, so sorting or summing needs parsing, and Integer.parseInt throws on a
     * non-numeric value.
     */
    private String clicknum;
    private String content_url;
    /**
     * No unit or format is enforced on the duration text.
     */
    private String courses_time;//时长
    private String create_time;
    /**
     * forward_status holds text whose values are not checked here.
     */
    private String forward_status;
    private String id;
    /**
     * Stored as given and independent of courses_time; no progress is computed from the two.
     */
    private String learning_time;
    private String lecturer_name;
    private String list_img_url;
    /**
     * number is text too, so string ordering differs from numeric: "10".compareTo("9") is
     * negative, placing 10 before 9.
     */
    private String number;
    private String title;
    private String preview_image; //预览图
    private String play_content_url;//播放地址

    public String getAv_url() {
        return av_url;
    }

    public String getClicknum() {
        return clicknum;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getCourses_time() {
        return courses_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getForward_status() {
        return forward_status;
    }

    public String getId() {
        return id;
    }

    public String getLearning_time() {
        return learning_time;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getList_img_url() {
        return list_img_url;
    }

    public String getNumber() {
        return number;
    }

    public String getPlay_content_url() {
        return play_content_url;
    }

    public String getPreview_image() {
        return preview_image;
    }

    public String getTitle() {
        return title;
    }

    public void setAv_url(String av_url) {
        this.av_url = av_url;
    }

    public void setClicknum(String clicknum) {
        this.clicknum = clicknum;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setCourses_time(String courses_time) {
        this.courses_time = courses_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setForward_status(String forward_status) {
        this.forward_status = forward_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLearning_time(String learning_time) {
        this.learning_time = learning_time;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setList_img_url(String list_img_url) {
        this.list_img_url = list_img_url;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlay_content_url(String play_content_url) {
        this.play_content_url = play_content_url;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
