/*
 * Groups six lists: banners, two lists of VideoCourseInfo, two of AudioCourseInfo and one of
 * TrainCategory, each kept as the reference passed to its setter. The class and both inner helper
 * types implement Serializable. A whole LearnCenter can therefore be written with Java
 * serialization, as long as each element type in its lists is serializable too.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class LearnCenter implements Serializable {

    private List<LearnCenterBanner> banner_info;
    private List<VideoCourseInfo> isrecommend;
    private List<VideoCourseInfo> new_courses;
    private List<TrainCategory> train_category;
    private List<AudioCourseInfo> boutique;
    private List<AudioCourseInfo> efficient_courses;

    public List<LearnCenterBanner> getBanner_info() {
        return banner_info;
    }

    public List<AudioCourseInfo> getBoutique() {
        return boutique;
    }

    public List<AudioCourseInfo> getEfficient_courses() {
        return efficient_courses;
    }

    public List<VideoCourseInfo> getIsrecommend() {
        return isrecommend;
    }

    public List<VideoCourseInfo> getNew_courses() {
        return new_courses;
    }

    public List<TrainCategory> getTrain_category() {
        return train_category;
    }

    public void setBanner_info(List<LearnCenterBanner> banner_info) {
        this.banner_info = banner_info;
    }

    public void setBoutique(List<AudioCourseInfo> boutique) {
        this.boutique = boutique;
    }

    public void setEfficient_courses(List<AudioCourseInfo> efficient_courses) {
        this.efficient_courses = efficient_courses;
    }

    public void setIsrecommend(List<VideoCourseInfo> isrecommend) {
        this.isrecommend = isrecommend;
    }

    public void setNew_courses(List<VideoCourseInfo> new_courses) {
        this.new_courses = new_courses;
    }

    public void setTrain_category(List<TrainCategory> train_category) {
        this.train_category = train_category;
    }

    /**
     * Non-static inner classes such as this one keep a hidden reference to the enclosing
     * LearnCenter. Serializing a banner on its own therefore also serializes that outer object and
     * all its lists.
     */
    public class LearnCenterBanner implements Serializable {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Pairs a title with a type_value string, both plain text with no conversion. Like the banner,
     * it can be created from Java code only through an existing LearnCenter instance.
     */
    public class LearnCenterProduct implements Serializable {
        private String title;
        private String type_value;

        public String getTitle() {
            return title;
        }

        public String getType_value() {
            return type_value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_value(String type_value) {
            this.type_value = type_value;
        }
    }
}
