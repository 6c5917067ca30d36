/*
 * Holds one page of courses: the page value, the page count and the course list. Each
 * SpecialCoursesBean carries a course's id, title, text, media links, counters and a forward
 * status. SpecialCoursesBean is static, so instances can be built on their own, and every accessor
 * is a plain field read or write.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class SpecialCourseInfo {

    /**
     * The current page is kept as text while page_count is an int, so comparing the two needs a
     * parse of page first. An unset page reads null, and an unset page_count reads 0.
     */
    private String page;
    private int page_count;
    private List<SpecialCoursesBean> special_courses;

    public String getPage() {
        return page;
    }

    public int getPage_count() {
        return page_count;
    }

    public List<SpecialCoursesBean> getSpecial_courses() {
        return special_courses;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setSpecial_courses(List<SpecialCoursesBean> special_courses) {
        this.special_courses = special_courses;
    }

    public static class SpecialCoursesBean {

        private String av_url;
        private String cid;
        /**
         * The click count is a string, while thumbsup_num below is an int that defaults to 0, so
         * the two counters need different handling when shown or compared.
         */
        private String clicknum;
        private String content;
        private String courses_time;
        private String title;

        /**
         * The status is kept as raw text; no values are defined or checked here.
         */
        private String forward_status;
        private String play_content_url;
        private String preview_image;
        private int thumbsup_num;

        public String getAv_url() {
            return av_url;
        }

        public String getCid() {
            return cid;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getContent() {
            return content;
        }

        public String getCourses_time() {
            return courses_time;
        }

        public String getForward_status() {
            return forward_status;
        }

        public String getPlay_content_url() {
            return play_content_url;
        }

        public String getPreview_image() {
            return preview_image;
        }

        public int getThumbsup_num() {
            return thumbsup_num;
        }

        public String getTitle() {
            return title;
        }

        public void setAv_url(String av_url) {
            this.av_url = av_url;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setClicknum(String clicknum) {
            this.clicknum = clicknum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCourses_time(String courses_time) {
            this.courses_time = courses_time;
        }

        public void setForward_status(String forward_status) {
            this.forward_status = forward_status;
        }

        public void setPlay_content_url(String play_content_url) {
            this.play_content_url = play_content_url;
        }

        public void setPreview_image(String preview_image) {
            this.preview_image = preview_image;
        }

        public void setThumbsup_num(int thumbsup_num) {
            this.thumbsup_num = thumbsup_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
