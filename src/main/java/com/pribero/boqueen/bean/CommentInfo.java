/*
 * Holds one page of comments and the page count. Each comment has its id, the author's nickname
 * and avatar, the text, the creation time and a reply count. The replies themselves are kept
 * separately in CommentReplyInfo.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of comments, plus the page count.
 */
public class CommentInfo {

    private List<CommentDetail> comment_list;
    private int page_count;

    public List<CommentDetail> getComment_list() {
        return comment_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setComment_list(List<CommentDetail> comment_list) {
        this.comment_list = comment_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public static class CommentDetail {

        private String avatar;
        private String comment_content;
        private String create_time;
        /**
         * The only field that identifies this comment.
         */
        private String id;
        /**
         * The reply count is text; parse it before comparing or incrementing.
         */
        private String replynum;
        private String user_nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getReplynum() {
            return replynum;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReplynum(String replynum) {
            this.replynum = replynum;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
