/*
 * Holds the list of service items on offer. Each is a ServiceInfo with an id, name, image URL,
 * brief, price strings, service counts, a shop token, a chosen number and a selection flag.
 * ServiceOrder and ServiceOrderDetail reuse ServiceInfo for the items in an order. Both classes
 * are Serializable with no declared serialVersionUID, so the JVM derives one from each class shape
 * and any field change breaks reading older serialized copies.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceProject implements Serializable{
    private List<ServiceInfo> service_list;

    public List<ServiceInfo> getService_list() {
        return service_list;
    }

    public void setService_list(List<ServiceInfo> service_list) {
        this.service_list = service_list;
    }

    /**
     * ServiceInfo is a non-static inner class, so serializing an entry also serializes its
     * enclosing ServiceProject through the hidden outer reference. That works only because
     * ServiceProject is Serializable too.
     */
    public class ServiceInfo implements Serializable{
        private String id ;
        private String item_name ;
        private String list_img_url ;
        private String item_brief ;
        private String price ;
        /**
         * price and goods_price are separate Strings, as are service_num and balance_service_num,
         * and nothing here computes one from the other.
         */
        private String goods_price ;
        private String service_num ;
        private String balance_service_num ;
        private String shoptoken ;
        /**
         * number and isSelect are the only non-String fields and default to 0 and false.
         */
        private int number;
        private boolean isSelect;

        public String getBalance_service_num() {
            return balance_service_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getId() {
            return id;
        }

        public String getItem_brief() {
            return item_brief;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getList_img_url() {
            return list_img_url;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getService_num() {
            return service_num;
        }

        public String getShoptoken() {
            return shoptoken;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBalance_service_num(String balance_service_num) {
            this.balance_service_num = balance_service_num;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem_brief(String item_brief) {
            this.item_brief = item_brief;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setList_img_url(String list_img_url) {
            this.list_img_url = list_img_url;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setService_num(String service_num) {
            this.service_num = service_num;
        }

        public void setShoptoken(String shoptoken) {
            this.shoptoken = shoptoken;
        }

    }
}
