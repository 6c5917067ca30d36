/*
 * Holds one replenishment order's detail as plain fields with getters and setters, plus a list of
 * ReplenishOrder.OrderProductInfo items and a list of GradeInfo entries. No method validates or
 * derives anything: each getter returns exactly what the matching setter stored. Object fields
 * stay null until they are set. GradeInfo is a non-static inner class, so every GradeInfo instance
 * is tied to an enclosing ReplenishOrderDetail and cannot be built on its own.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * 补货订单详情
 */

public class ReplenishOrderDetail {
    /**
     * The order state is kept as a String code, with its description in a separate string,
     * orderstate_desc; nothing here checks that the two agree.
     */
    private String orderstate;
    private String orderstate_desc;
    private String orderno;
    /**
     * order_amount is a String while deposit_amount below is a double, so code doing arithmetic
     * with both must parse this one first. A deposit that was never set reads as 0.0, not null.
     */
    private String order_amount;
    private double deposit_amount;
    private String detail_address;
    private String consignee;
    private String phone;
    private String remark;
    /**
     * Product lines reuse the item type nested in ReplenishOrder. The list is null until
     * setExt_list is called, so code that iterates it needs a null check.
     */
    private List<ReplenishOrder.OrderProductInfo> ext_list;
    /**
     * This field and the other *_display fields below are Strings, not booleans. They are returned
     * unchanged, so code that decides visibility from them must compare against the exact strings
     * stored.
     */
    private String to_pay_display;
    private String confirm_receipt_display;
    private String cancel_display;
    private String create_time;
    private String verify_display;
    private String agent_name;
    /**
     * goods_num is a String count, so summing or comparing it as a number needs parsing, and an
     * empty or non-numeric value makes that parsing fail.
     */
    private String goods_num;
    private String realname;
    private String delete_display;
    private String logistic_link;
    /**
     * Because GradeInfo is an inner class, code that creates entries by hand must write outer.new
     * GradeInfo() with an existing detail object.
     */
    private List<GradeInfo> grade_info;

    public String getAgent_name() {
        return agent_name;
    }

    public String getCancel_display() {
        return cancel_display;
    }

    public String getConfirm_receipt_display() {
        return confirm_receipt_display;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_display() {
        return delete_display;
    }

    public double getDeposit_amount() {
        return deposit_amount;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public List<ReplenishOrder.OrderProductInfo> getExt_list() {
        return ext_list;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public List<GradeInfo> getGrade_info() {
        return grade_info;
    }

    public String getLogistic_link() {
        return logistic_link;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public String getOrderstate_desc() {
        return orderstate_desc;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public String getRemark() {
        return remark;
    }

    public String getTo_pay_display() {
        return to_pay_display;
    }

    public String getVerify_display() {
        return verify_display;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setCancel_display(String cancel_display) {
        this.cancel_display = cancel_display;
    }

    public void setConfirm_receipt_display(String confirm_receipt_display) {
        this.confirm_receipt_display = confirm_receipt_display;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_display(String delete_display) {
        this.delete_display = delete_display;
    }

    public void setDeposit_amount(double deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setExt_list(List<ReplenishOrder.OrderProductInfo> ext_list) {
        this.ext_list = ext_list;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setGrade_info(List<GradeInfo> grade_info) {
        this.grade_info = grade_info;
    }

    public void setLogistic_link(String logistic_link) {
        this.logistic_link = logistic_link;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
    }

    public void setOrderstate_desc(String orderstate_desc) {
        this.orderstate_desc = orderstate_desc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTo_pay_display(String to_pay_display) {
        this.to_pay_display = to_pay_display;
    }

    public void setVerify_display(String verify_display) {
        this.verify_display = verify_display;
    }

    /**
     * Each entry records a num, a verify_time and names. Its agent_name and realname fields shadow
     * the outer fields of the same names, so unqualified uses inside this class refer to the
     * entry's own values, never the order's.
     */
    public class GradeInfo {
        private String num;
        private String verify_time;
        private String agent_name;
        private String realname;

        public String getAgent_name() {
            return agent_name;
        }

        public String getNum() {
            return num;
        }

        public String getRealname() {
            return realname;
        }

        public String getVerify_time() {
            return verify_time;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setVerify_time(String verify_time) {
            this.verify_time = verify_time;
        }
    }
}
