/*
 * Holds one page of service records: the outer object carries a page count and a list of entries.
 * Each entry carries the text fields of one service visit plus its list of evaluation tags.
 * ServiceRecordInfo and AppraiseTag are inner, non-static classes, so code that builds one with
 * new needs an enclosing ServiceRecord instance, as in record.new ServiceRecordInfo(). Every
 * accessor only reads or writes its field: nothing is checked, converted or derived, so callers
 * own all parsing and null handling.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * 服务记录
 */
public class ServiceRecord {

    /**
     * An int, so it reads 0 rather than null until set; a caller cannot tell an unset count from a
     * real count of zero.
     */
    private int page_count;

    /**
     * Null until setList is called. The getter returns this same list object, so changes a caller
     * makes to it are seen here too.
     */
    private List<ServiceRecordInfo> list;

    public List<ServiceRecordInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<ServiceRecordInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * One service entry. Counts, flags, the star rating and times are all kept as strings exactly
     * as given, so numeric work such as comparing used_service_num with service_num needs a parse
     * first.
     */
    public class ServiceRecordInfo {
        private String avatar;  //头像
        private String balance_service_num;  //当前订单剩余次数
        private String create_time;  //服务更新时间
        /**
         * No relation to balance_service_num or used_service_num is kept: each count is set on its
         * own, and none is recalculated when another changes.
         */
        private String current_service_num;
        private String evaluate_content;  //总体评价内容
        private String evaluate_create_time;  //总评价时间
        /**
         * The flags from here to isservice_remark are strings, so any test on them is a string
         * comparison. Nothing ties a flag to whether its matching content field is filled.
         */
        private String isevaluate;  //是否评价
        private String isevaluate_content;  //是否评价内容
        private String islabel;  //是否评价标签
        private String isreply_content;  //是否回复
        private String isservice_remark;  //是否服务记录
        private String item_name;  //商品名称
        private String reply_content;  //回复内容
        private String service_evaluate_id;  //服务评价id
        private String service_num;  //服务次数
        private String service_remark;  //服务记录
        private String service_waiter;  //服务员工
        private String star;  //服务星级
        private String used_service_num;  //已使用次数
        private String user_name;  //用户名
        /**
         * Tag list for this entry; it is null until setRelated runs and is held as passed, not
         * copied.
         */
        private List<AppraiseTag> related;

        public String getAvatar() {
            return avatar;
        }

        public String getBalance_service_num() {
            return balance_service_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCurrent_service_num() {
            return current_service_num;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public String getEvaluate_create_time() {
            return evaluate_create_time;
        }

        public String getIsevaluate() {
            return isevaluate;
        }

        public String getIsevaluate_content() {
            return isevaluate_content;
        }

        public String getIslabel() {
            return islabel;
        }

        public String getIsreply_content() {
            return isreply_content;
        }

        public String getIsservice_remark() {
            return isservice_remark;
        }

        public String getItem_name() {
            return item_name;
        }

        public List<AppraiseTag> getRelated() {
            return related;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getService_evaluate_id() {
            return service_evaluate_id;
        }

        public String getService_num() {
            return service_num;
        }

        public String getService_remark() {
            return service_remark;
        }

        public String getService_waiter() {
            return service_waiter;
        }

        public String getStar() {
            return star;
        }

        public String getUsed_service_num() {
            return used_service_num;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance_service_num(String balance_service_num) {
            this.balance_service_num = balance_service_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCurrent_service_num(String current_service_num) {
            this.current_service_num = current_service_num;
        }

        public void setEvaluate_content(String evaluate_content) {
            this.evaluate_content = evaluate_content;
        }

        public void setEvaluate_create_time(String evaluate_create_time) {
            this.evaluate_create_time = evaluate_create_time;
        }

        public void setIsevaluate(String isevaluate) {
            this.isevaluate = isevaluate;
        }

        public void setIsevaluate_content(String isevaluate_content) {
            this.isevaluate_content = isevaluate_content;
        }

        public void setIslabel(String islabel) {
            this.islabel = islabel;
        }

        public void setIsreply_content(String isreply_content) {
            this.isreply_content = isreply_content;
        }

        public void setIsservice_remark(String isservice_remark) {
            this.isservice_remark = isservice_remark;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setRelated(List<AppraiseTag> related) {
            this.related = related;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setService_evaluate_id(String service_evaluate_id) {
            this.service_evaluate_id = service_evaluate_id;
        }

        public void setService_num(String service_num) {
            this.service_num = service_num;
        }

        public void setService_remark(String service_remark) {
            this.service_remark = service_remark;
        }

        public void setService_waiter(String service_waiter) {
            this.service_waiter = service_waiter;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setUsed_service_num(String used_service_num) {
            this.used_service_num = used_service_num;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * A single tag that holds only its label text. Like ServiceRecordInfo, it is an inner class
     * and needs an enclosing ServiceRecord to be created.
     */
    public class AppraiseTag {
        private String label_name;

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }
}
