/*
 * Holds the detail of one course video: its description, type code, URL, title, counters, preview
 * image, content URL, and the ids and titles of the previous and next videos. All values are
 * strings passed through unchanged. Nothing here marks a missing neighbour except whatever value
 * upid or nextid hold.
 */
package com.pribero.boqueen.bean;

public class CourseDetail {
    private String content;//介绍
    /**
     * The code is a string, so compare it with equals, as in "2".equals(getVideo_type()). Using ==
     * on strings compares references, not text.
     */
    private String video_type;//0:没有 1:视频；2:外链视频；3:找不到视频地址；4:审核人未设置
    private String video_url;//视频地址
    private String title;//视频标题
    /**
     * The like and click counts are strings, so changing one means parsing it, adjusting it and
     * formatting it back; "41" becomes "42", for example.
     */
    private String likenum;//点赞数
    private String clicknum;//点击量
    private String upid;//上个视频ID
    private String uptitle;//上个视频标题
    private String nextid;//下个视频ID
    private String nexttitle;//下个视频标题
    /**
     * preview_image and content_url are plain strings with no validation of their format.
     */
    private String preview_image;
    private String content_url;

    public String getClicknum() {
        return clicknum;
    }

    public String getContent() {
        return content;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getLikenum() {
        return likenum;
    }

    public String getNextid() {
        return nextid;
    }

    public String getNexttitle() {
        return nexttitle;
    }

    public String getPreview_image() {
        return preview_image;
    }

    public String getTitle() {
        return title;
    }

    public String getUpid() {
        return upid;
    }

    public String getUptitle() {
        return uptitle;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setClicknum(String clicknum) {
        this.clicknum = clicknum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setLikenum(String likenum) {
        this.likenum = likenum;
    }

    public void setNextid(String nextid) {
        this.nextid = nextid;
    }

    public void setNexttitle(String nexttitle) {
        this.nexttitle = nexttitle;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public void setUptitle(String uptitle) {
        this.uptitle = uptitle;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
