/*
 * Holds one order's details in two levels: the outer object's single field wraps an OrderDetail,
 * which carries buyer, delivery address, amount, payment and token fields as strings, plus the
 * ordered goods as ProductInfo.ProductDetail items. Each accessor only reads or replaces a
 * reference, with no checks, copying or conversion. A field left unset stays null, and number-like
 * values such as total_num and order_amount must be parsed by whoever reads them.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ProductOrderDetail {

    /**
     * Holds a single OrderDetail object under the name list, not a collection. No annotation
     * renames it, so a mapper that matches by field name reads and writes the key "list".
     */
    private OrderDetail list;

    public OrderDetail getList() {
        return list;
    }

    public void setList(OrderDetail list) {
        this.list = list;
    }

    /**
     * OrderDetail is a non-static inner class, so code outside ProductOrderDetail must create it
     * through an enclosing instance, as in detail.new OrderDetail(). Each instance also keeps a
     * hidden reference to that outer object.
     */
    public class OrderDetail{
        private String create_time;
        private String orderstate;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String areas;
        private String address;
        private String remark;
        private String orderno;
        private String total_num;
        private String order_amount;
        private String paytype;
        private String pay_voucher;
        private String ordertoken;
        /**
         * Reuses the item type nested in ProductInfo. The getter returns this same list reference,
         * so changes made through it show in this object.
         */
        private List<ProductInfo.ProductDetail> goods_list;

        public String getCreate_time() {
            return create_time;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAreas() {
            return areas;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPay_voucher() {
            return pay_voucher;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public List<ProductInfo.ProductDetail> getGoods_list() {
            return goods_list;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setPay_voucher(String pay_voucher) {
            this.pay_voucher = pay_voucher;
        }

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setGoods_list(List<ProductInfo.ProductDetail> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
