/*
 * Holds a list of store banner images; each StoreBannerInfo pairs an image id with a thumbnail
 * value.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class StoreBanner {

    private List<StoreBannerInfo> img_list;

    public List<StoreBannerInfo> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<StoreBannerInfo> img_list) {
        this.img_list = img_list;
    }

    /**
     * An inner, non-static class, so it can only be constructed through an enclosing StoreBanner
     * instance.
     */
    public class StoreBannerInfo {
        private String img_id;
        private String thumbimage;

        public String getImg_id() {
            return img_id;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }
    }
}
