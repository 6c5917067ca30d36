/*
 * Carries a category list of selectable items, each with a name, price, image and content links, a
 * service count and a selection flag. CategoryListBean is a static nested class, so it can be
 * created without a ServiceSelect instance, and its accessors are plain field reads and writes.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * 美容项目对象
 */
public class ServiceSelect {
    private List<CategoryListBean> category_list;

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public static class CategoryListBean {

        private String categoryid;
        private String content_url;
        private String item_name;
        private String list_img_url;
        private String price;
        /**
         * The identifier is stored in the field id but exposed only as getItems_id and
         * setItems_id. Code that reads the field by name and code that calls the accessors
         * therefore use different names for the same value.
         */
        private String id;

        /**
         * An int that reads 0 when never set, unlike the String fields, which read null.
         */
        private int service_num;
        private String content;

        /**
         * Selection state, false until setSelect(true). The accessors follow the boolean pattern
         * isSelect and setSelect, so the property name drops the field's "is" prefix.
         */
        private boolean isSelect;

        public String getCategoryid() {
            return categoryid;
        }

        public String getContent() {
            return content;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getItems_id() {
            return id;
        }

        public String getList_img_url() {
            return list_img_url;
        }

        public String getPrice() {
            return price;
        }

        public int getService_num() {
            return service_num;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setItems_id(String items_id) {
            this.id = items_id;
        }

        public void setList_img_url(String list_img_url) {
            this.list_img_url = list_img_url;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setService_num(int service_num) {
            this.service_num = service_num;
        }
    }
}
