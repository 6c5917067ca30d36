/*
 * Holds one page of PolicyInfo entries under policy_list plus a total page count; each entry has
 * seven strings covering title, des, content, a content URL, creator, timestamp and a video id.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class BusinessPolicy {
    /**
     * Defaults to 0 when never set.
     */
    private int page_count;
    /**
     * May be null; callers should treat null like an empty page.
     */
    private List<PolicyInfo> policy_list;

    public int getPage_count() {
        return page_count;
    }

    public List<PolicyInfo> getPolicy_list() {
        return policy_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPolicy_list(List<PolicyInfo> policy_list) {
        this.policy_list = policy_list;
    }

    /**
     * Non-static inner class, so an instance requires an enclosing BusinessPolicy.
     */
    public class PolicyInfo{
        /**
         * content and content_url are separate fields; either may be set without the other.
         */
        private String content;
        private String content_url;
        private String create_time;
        private String creator;
        private String des;
        private String title;
        /**
         * Stored as given; nothing here checks that it refers to anything.
         */
        private String video_id;

        public String getContent() {
            return content;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreator() {
            return creator;
        }

        public String getDes() {
            return des;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
