/*
 * Holds one page of course entries: an int page_count plus a list of CourseInfo records, each made
 * of nine Strings. The list is returned by reference and is not checked against page_count. Both
 * the outer class and CourseInfo implement Serializable. Because CourseInfo is an inner class,
 * serializing one course also carries its enclosing LecturerCourse.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class LecturerCourse implements Serializable {

    /**
     * courses_list : [{"brief":"","courses_clicknum":"","courses_time":"","id":"","ispay":"","price":"","title":"","video_type":"","video_url":""}]
     * page_count :
     */

    private int page_count;
    private List<CourseInfo> courses_list;

    public List<CourseInfo> getCourses_list() {
        return courses_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setCourses_list(List<CourseInfo> courses_list) {
        this.courses_list = courses_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Creating a CourseInfo from Java code needs an enclosing LecturerCourse instance, written as
     * lecturerCourse.new CourseInfo().
     */
    public class CourseInfo implements Serializable {
        /**
         * brief :
         * courses_clicknum :
         * courses_time :
         * id :
         * ispay :
         * price :
         * title :
         * video_type :
         * video_url :
         */

        private String brief;
        private String courses_clicknum;
        private String courses_time;
        private String id;
        /**
         * Kept as a String rather than a boolean. Nothing here interprets its value, so callers
         * decide what each text value means.
         */
        private String ispay;
        /**
         * Price, click count and time are all text and nothing in this bean converts them. Sorting
         * these strings compares characters, not numbers: for example "10" sorts before "9".
         */
        private String price;
        private String title;
        private String video_type;
        private String video_url;

        public String getBrief() {
            return brief;
        }

        public String getCourses_clicknum() {
            return courses_clicknum;
        }

        public String getCourses_time() {
            return courses_time;
        }

        public String getId() {
            return id;
        }

        public String getIspay() {
            return ispay;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_type() {
            return video_type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setCourses_clicknum(String courses_clicknum) {
            this.courses_clicknum = courses_clicknum;
        }

        public void setCourses_time(String courses_time) {
            this.courses_time = courses_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
