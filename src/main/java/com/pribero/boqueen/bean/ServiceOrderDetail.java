/*
 * Wraps a single service order's detail in an OrderDetail object, stored in a field named list
 * although it holds one object rather than a collection. OrderDetail keeps booking and creation
 * times, contact fields, amounts, identifiers, state, a payment voucher string, a remark and the
 * ordered items as ServiceProject.ServiceInfo entries. Everything is plain storage, and getList
 * returns null until setList is called.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ServiceOrderDetail {
    private OrderDetail list;

    public OrderDetail getList() {
        return list;
    }

    public void setList(OrderDetail list) {
        this.list = list;
    }

    /**
     * OrderDetail is a non-static inner class, so an instance exists only alongside a
     * ServiceOrderDetail and keeps a reference to it.
     */
    public class OrderDetail{
        /**
         * booking_time and create_time are Strings, so ordering or comparing them as times needs
         * parsing in an agreed format; nothing here converts them.
         */
        private String booking_time;
        private String create_time;
        private String mobile;
        private String user_name;
        /**
         * goods_list reuses ServiceProject.ServiceInfo, the same item type ServiceOrder uses, so
         * changes to that class affect both order views.
         */
        private List<ServiceProject.ServiceInfo> goods_list;
        private String order_amount;
        /**
         * orderid, orderno and ordertoken are all kept, and the class does not link or check them
         * against each other.
         */
        private String orderid;
        private String orderno;
        private String orderstate;
        private String ordertoken;
        private String pay_voucher;
        private String remark;
        private String total_num;

        public String getBooking_time() {
            return booking_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<ServiceProject.ServiceInfo> getGoods_list() {
            return goods_list;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getPay_voucher() {
            return pay_voucher;
        }

        public String getRemark() {
            return remark;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGoods_list(List<ServiceProject.ServiceInfo> goods_list) {
            this.goods_list = goods_list;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setPay_voucher(String pay_voucher) {
            this.pay_voucher = pay_voucher;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
