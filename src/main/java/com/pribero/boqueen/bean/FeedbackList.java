/*
 * Holds one page of feedback plus page_count. Each FeedbackInfo keeps the submitted content, the
 * reply and two timestamps as strings. The reply fields are not tied to each other by any check
 * here.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class FeedbackList {
    private int page_count;
    private List<FeedbackInfo> feedback_list;

    public List<FeedbackInfo> getFeedback_list() {
        return feedback_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setFeedback_list(List<FeedbackInfo> feedback_list) {
        this.feedback_list = feedback_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public class FeedbackInfo {
        private String content;
        /**
         * A reply is not required to exist. reply_content and handle_time are set independently
         * and stay null until each is set.
         */
        private String reply_content;
        private String create_time;
        /**
         * handle_time is not compared with create_time or derived from it.
         */
        private String handle_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHandle_time() {
            return handle_time;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setHandle_time(String handle_time) {
            this.handle_time = handle_time;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }
    }
}
