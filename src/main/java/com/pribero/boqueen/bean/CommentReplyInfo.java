/*
 * Same paging shape as CommentInfo. Reply rows carry no id and no reply count, so a single reply
 * can't be pointed to from this data.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of the replies to a comment, plus the page count.
 */
public class CommentReplyInfo {

    private int page_count;
    private List<ReplyDetail> reply_list;

    public int getPage_count() {
        return page_count;
    }

    public List<ReplyDetail> getReply_list() {
        return reply_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setReply_list(List<ReplyDetail> reply_list) {
        this.reply_list = reply_list;
    }

    /**
     * Has only the author's nickname and avatar, the reply text and the creation time.
     */
    public static class ReplyDetail {

        private String avatar;
        private String create_time;
        private String reply_content;
        private String user_nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
