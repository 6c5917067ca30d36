/*
 * Wraps a list of ServiceBannerInfo entries, each with an id, an image URL string and a selection
 * flag. ServiceBannerInfo is a non-static inner class, so an entry needs an enclosing
 * ServiceBanner instance. The list is null until setCategory_list is called.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ServiceBanner {
    private List<ServiceBannerInfo> category_list;

    public List<ServiceBannerInfo> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<ServiceBannerInfo> category_list) {
        this.category_list = category_list;
    }

    public class ServiceBannerInfo{
        private String id;
        private String list_img_url;
        /**
         * The flag defaults to false and is read through isSelect() and written through
         * setSelect().
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getList_img_url() {
            return list_img_url;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList_img_url(String list_img_url) {
            this.list_img_url = list_img_url;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
