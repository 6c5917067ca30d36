/*
 * Holds one page of lecturer entries: an int page_count and a list of LecturerInfo records made of
 * seven Strings, stored and returned by reference. The outer class and LecturerInfo both implement
 * Serializable. Since LecturerInfo is an inner class, each entry keeps a hidden link to its
 * LecturerRecommend and is serialized together with it.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class LecturerRecommend implements Serializable {

    /**
     * lecturer_list : [{"brief":"","clicknum":"","detail_img_url":"","id":"","level_title":"","list_img_url":"","name":""}]
     * page_count :
     */

    private int page_count;
    private List<LecturerInfo> lecturer_list;

    public List<LecturerInfo> getLecturer_list() {
        return lecturer_list;
    }

    /**
     * Returns 0 when page_count was never set, which cannot be told apart from an explicit zero.
     */
    public int getPage_count() {
        return page_count;
    }

    public void setLecturer_list(List<LecturerInfo> lecturer_list) {
        this.lecturer_list = lecturer_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public class LecturerInfo implements Serializable {
        /**
         * brief :
         * clicknum :
         * detail_img_url :
         * id :
         * level_title :
         * list_img_url :
         * name :
         */

        private String brief;
        private String clicknum;
        /**
         * Two separate image addresses are kept, detail_img_url and list_img_url. Nothing here
         * falls back from one to the other when a value is null or empty.
         */
        private String detail_img_url;
        private String id;
        private String level_title;
        private String list_img_url;
        private String name;

        public String getBrief() {
            return brief;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getDetail_img_url() {
            return detail_img_url;
        }

        /**
         * The id is text, so comparing two entries must use equals rather than ==, which checks
         * reference identity.
         */
        public String getId() {
            return id;
        }

        public String getLevel_title() {
            return level_title;
        }

        public String getList_img_url() {
            return list_img_url;
        }

        public String getName() {
            return name;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setClicknum(String clicknum) {
            this.clicknum = clicknum;
        }

        public void setDetail_img_url(String detail_img_url) {
            this.detail_img_url = detail_img_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public void setList_img_url(String list_img_url) {
            this.list_img_url = list_img_url;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
