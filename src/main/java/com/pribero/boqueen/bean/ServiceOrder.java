/*
 * Holds one page of service orders: page_count as an int and a list of ServiceOrderInfo entries.
 * Each entry carries an order number, totals, state, a token and its service items as
 * ServiceProject.ServiceInfo objects. All values are stored and returned without checks, and
 * page_count reads 0 until it is set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ServiceOrder {

    private int page_count;
    private List<ServiceOrderInfo> list;

    public List<ServiceOrderInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<ServiceOrderInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * ServiceOrderInfo is a non-static inner class, so each entry holds a reference to its
     * ServiceOrder and must be created from an existing one.
     */
    public class ServiceOrderInfo{
        private String orderno;
        /**
         * total_num and order_amount are Strings, so they must be parsed before any sum. Nothing
         * here checks that total_num matches the item numbers in goods_list.
         */
        private String total_num;
        private String order_amount;
        private String orderstate;
        private String ordertoken;
        private List<ServiceProject.ServiceInfo> goods_list;

        public List<ServiceProject.ServiceInfo> getGoods_list() {
            return goods_list;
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

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setGoods_list(List<ServiceProject.ServiceInfo> goods_list) {
            this.goods_list = goods_list;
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

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }
    }
}
