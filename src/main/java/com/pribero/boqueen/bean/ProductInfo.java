/*
 * Holds a product list whose ProductDetail entries carry fields for showing a product and fields
 * for picking it in a cart: a selected flag and an int quantity. Both classes are Serializable.
 * This matters because ProductDetail is an inner class, so serializing one detail also writes its
 * hidden reference to the enclosing ProductInfo and that whole goods_list.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Serializable {

    /*商品 列表*/
    private List<ProductDetail> goods_list;

    public List<ProductDetail> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ProductDetail> goods_list) {
        this.goods_list = goods_list;
    }

    /*商品 详情*/
    public class ProductDetail implements Serializable {
        /**
         * Because ProductDetail is inner, creating one needs a ProductInfo, such as info.new
         * ProductDetail(). goods_price stays a String, so a line total like 9.90 times number 3
         * giving 29.70 needs parsing.
         */
        private String id;                     // 商品 id
        private String goods_name;             // 商品 名称
        private String goods_price;            // 商品 价格
        private String thumbimage;             // 商品 图片

        private String status;                 // 商品 状态
        private String agentlevel;             // 商品 购买人 等级
        /**
         * isSelect starts false and number starts 0, so a fresh detail is unselected with zero
         * quantity until set; setNumber accepts any int, negatives included.
         */
        private boolean isSelect;              // 商品 当前选中状态
        private int number;                    // 商品 数量
        private String shoptoken;              // 商品 离线购物车 标识码

        public String getAgentlevel() {
            return agentlevel;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public String getShoptoken() {
            return shoptoken;
        }

        public String getStatus() {
            return status;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAgentlevel(String agentlevel) {
            this.agentlevel = agentlevel;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShoptoken(String shoptoken) {
            this.shoptoken = shoptoken;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

    }
}
