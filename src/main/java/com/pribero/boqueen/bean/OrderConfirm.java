/*
 * Carries what an order-confirmation step needs: a list of delivery addresses, a list of products,
 * and the order's total amount and item count. The two lists hold the static nested types
 * AddressListBean and ProductsListBean. The totals are plain Strings stored as given and never
 * computed from products_list here, so whoever fills the object must keep them in step with the
 * list. Any field not set stays null.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/*订单参数*/
public class OrderConfirm {

    /**
     * May hold several addresses, and nothing here marks which one is chosen, so the caller
     * decides; an empty or null list means there is no address to pick from.
     */
    private List<AddressListBean> address_list;
    private List<ProductsListBean> products_list;
    /**
     * Both totals are text, so a caller must parse them before comparing or adding, and must
     * handle a null or empty value first.
     */
    private String total_amount;
    private String total_count;

    public List<AddressListBean> getAddress_list() {
        return address_list;
    }

    public List<ProductsListBean> getProducts_list() {
        return products_list;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setAddress_list(List<AddressListBean> address_list) {
        this.address_list = address_list;
    }

    public void setProducts_list(List<ProductsListBean> products_list) {
        this.products_list = products_list;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    /*地址 信息*/
    public static class AddressListBean {
        /**
         * Static nested, so an AddressListBean can be made without an OrderConfirm instance; the
         * location is kept in separate parts rather than one joined string, and address_id is the
         * only field named as an identifier.
         */
        private String address;
        private String address_id;
        private String areas;
        private String city;
        private String province;
        private String realname;
        private String tel;

        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAreas() {
            return areas;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getRealname() {
            return realname;
        }

        public String getTel() {
            return tel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /*商品 信息*/
    public static class ProductsListBean {
        /**
         * Also static nested. goods_price and number are Strings, so a line total such as price
         * 12.50 times number 2 giving 25.00 needs both parsed, and nothing here does that.
         */
        private String goods_name;
        private String goods_price;
        private String number;
        private String productid;
        private String spec_name;
        private String thumbimage;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getNumber() {
            return number;
        }

        public String getProductid() {
            return productid;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }
    }
}
