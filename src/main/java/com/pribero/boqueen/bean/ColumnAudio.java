/*
 * Holds one page of audio entries. Each entry has its url, the uploader's name and avatar, the
 * creation time, click and like counts, like and status flags, and a local playing flag.
 * page_count gives the number of pages.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One page of the audios uploaded to an event's column, plus the page count.
 */
public class ColumnAudio {

    private List<ColumnAudioInfo> join_list;
    private int page_count;

    public List<ColumnAudioInfo> getJoin_list() {
        return join_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setJoin_list(List<ColumnAudioInfo> join_list) {
        this.join_list = join_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * islike "1" means liked; status "0" means the caller may delete it. playing is set by the
     * screen, not by the server.
     */
    public static class ColumnAudioInfo {

        private String audio_url;
        private String avatar;
        private String clicknum;
        private String create_time;
        private String creator;
        private String id;
        /**
         * Compared as text. When the user likes or unlikes, the screen must update both islike and
         * likenum, since nothing here ties the two together.
         */
        private String islike;
        /**
         * likenum and clicknum are text; parse them to change them, e.g. "12" becomes "13" after a
         * like.
         */
        private String likenum;
        /**
         * Starts false on every new object, so entries rebuilt from a fresh page lose the playing
         * mark until the screen sets it again.
         */
        private boolean playing;
        /**
         * Only "0" allows deleting; any other value, including null, does not.
         */
        private String status;
        private String title;

        public String getAudio_url() {
            return audio_url;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getIslike() {
            return islike;
        }

        public String getLikenum() {
            return likenum;
        }

        public boolean isPlaying() {
            return playing;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setClicknum(String clicknum) {
            this.clicknum = clicknum;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIslike(String islike) {
            this.islike = islike;
        }

        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
