/*
 * Holds a page of member summaries: a page count and a list of BasicInfo records. Each record has
 * an avatar, name, mobile, creation, last-visit and last-payment times, a user token and a list of
 * MemberLabel tags. Accessors only store and return references. Both nested classes are inner
 * (non-static), so every instance keeps a link to a MemberBasicInfo.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class MemberBasicInfo implements Serializable {

    /**
     * An int, so it reads 0 until set, which cannot be told apart from a real count of zero.
     */
    private int page_count;
    private List<BasicInfo> list;

    public List<BasicInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<BasicInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Being an inner class, it can only be created as outer.new BasicInfo(). Serializing a
     * BasicInfo also writes its enclosing MemberBasicInfo, which works because the outer class is
     * Serializable too.
     */
    public class BasicInfo implements Serializable{

        public List<MemberLabel> getLabel_list() {
            return label_list;
        }

        public void setLabel_list(List<MemberLabel> label_list) {
            this.label_list = label_list;
        }

        private String avatar;
        private String user_name;
        private String mobile;
        /**
         * The times are raw Strings. Sorting members by last_visit_time as text only orders them
         * correctly if every value uses the same fixed-width format.
         */
        private String create_time;
        private String last_visit_time;
        private String last_pay_time;
        private String user_token;
        private List<MemberLabel> label_list;//标签

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLast_visit_time() {
            return last_visit_time;
        }

        public String getLast_pay_time() {
            return last_pay_time;
        }

        public String getUser_token() {
            return user_token;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLast_visit_time(String last_visit_time) {
            this.last_visit_time = last_visit_time;
        }

        public void setLast_pay_time(String last_pay_time) {
            this.last_pay_time = last_pay_time;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }
    }

    /**
     * Also an inner class, so labels are created as outer.new MemberLabel(). Each label carries a
     * reference to that outer object, even when placed in a BasicInfo's label_list.
     */
    public class MemberLabel implements Serializable{

        private String label_id;
        private String label_name;

        public String getLabel_id() {
            return label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }
}
