/*
 * Holds two lists of course category tabs of the same ListBean type; each tab has a category name
 * and a course type. The class and ListBean both implement Serializable, and the lists are
 * declared as ArrayList, a serializable type, so the whole object can pass through Java
 * serialization.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.ArrayList;

// 课程分类导航栏目标题对象
public class TabTitle implements Serializable {

    /**
     * Two separate lists with the same element type. Nothing links or merges them, and each is
     * null until set.
     */
    private ArrayList<ListBean> efficient_list;
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getEfficient_list() {
        return efficient_list;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setEfficient_list(ArrayList<ListBean> efficient_list) {
        this.efficient_list = efficient_list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so it can be created without a TabTitle instance.
     */
    public static class ListBean implements Serializable {

        private String category_name;
        private String courses_type;

        public String getCategory_name() {
            return category_name;
        }

        public String getCourses_type() {
            return courses_type;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCourses_type(String courses_type) {
            this.courses_type = courses_type;
        }
    }
}
