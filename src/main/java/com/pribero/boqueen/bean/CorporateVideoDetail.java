/*
 * Pairs one VideoDetail, made of description text, a content URL and a video URL, with a like_list
 * of CorporateVideo.VideoInfo items. Because it reuses that type, each list entry can be parcelled
 * just as CorporateVideo's own entries are.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class CorporateVideoDetail {
    private VideoDetail video_detail;
    private List<CorporateVideo.VideoInfo> like_list;

    public List<CorporateVideo.VideoInfo> getLike_list() {
        return like_list;
    }

    public VideoDetail getVideo_detail() {
        return video_detail;
    }

    public void setLike_list(List<CorporateVideo.VideoInfo> like_list) {
        this.like_list = like_list;
    }

    public void setVideo_detail(VideoDetail video_detail) {
        this.video_detail = video_detail;
    }

    /**
     * This is a non-static inner class. Inside it, the bare name video_detail means its String
     * field, not the outer VideoDetail field of the same name.
     */
    public class VideoDetail{
        private String video_detail;
        private String content_url;
        private String video_url;

        public String getContent_url() {
            return content_url;
        }

        public String getVideo_detail() {
            return video_detail;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setVideo_detail(String video_detail) {
            this.video_detail = video_detail;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

}
