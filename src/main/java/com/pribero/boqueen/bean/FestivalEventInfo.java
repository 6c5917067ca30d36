/*
 * Holds a titled list of entries, each entry made of four Strings, and only stores and returns
 * what it is given. ListBean is a static nested class, so entries can be built without an outer
 * instance. HomeInfo reuses this whole type for its festival_activity field.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class FestivalEventInfo {

    /**
     * list : [{"act_url":"","activity_id":"","image_url":"","title":""}]
     * title :
     */

    private String title;
    private List<ListBean> list;

    /**
     * Returns the stored list reference itself, so changes made through it are seen by later
     * callers. It is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ListBean {
        /**
         * act_url :
         * activity_id :
         * image_url :
         * title :
         */

        private String act_url;
        private String activity_id;
        private String image_url;
        private String title;

        public String getAct_url() {
            return act_url;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public void setAct_url(String act_url) {
            this.act_url = act_url;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
