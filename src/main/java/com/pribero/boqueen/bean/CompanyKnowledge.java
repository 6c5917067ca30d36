/*
 * Holds the company knowledge page: banner wraps one image URL, and brief and culture each wrap a
 * content_url for a page. Each nested object can be null, so check it before calling getImage or
 * getContent_url.
 */
package com.pribero.boqueen.bean;

/**
 * Company knowledge page: a banner image and the pages for the culture and introduction tabs.
 */
public class CompanyKnowledge {

    private KnowledgeBanner banner;
    private KnowledgeContent brief;
    private KnowledgeContent culture;

    public KnowledgeBanner getBanner() {
        return banner;
    }

    public KnowledgeContent getBrief() {
        return brief;
    }

    public KnowledgeContent getCulture() {
        return culture;
    }

    public void setBanner(KnowledgeBanner banner) {
        this.banner = banner;
    }

    public void setBrief(KnowledgeContent brief) {
        this.brief = brief;
    }

    public void setCulture(KnowledgeContent culture) {
        this.culture = culture;
    }

    public static class KnowledgeBanner {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Both tabs use this one type and differ only in the URL they hold.
     */
    public static class KnowledgeContent {

        private String content_url;

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }
    }
}
