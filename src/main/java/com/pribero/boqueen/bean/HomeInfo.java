/*
 * Gathers several independently filled sections into one object: plain status strings, a
 * FestivalEventInfo block, and lists of banners, notices, official events, promotions and training
 * categories. Each getter hands back the same reference its setter stored, with no copying,
 * defaults or checks, so a section that was never set reads as null. The banner type is declared
 * inside this class, while the other element types come from sibling classes such as CampaignList
 * and BoqueenNotice.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class HomeInfo {

    /**
     * activity_page :
     * banner_info : [{"forward_status":"","head_title":"","image_url":"","link_url":"","title":""}]
     * festival_activity : {"list":[{"act_url":"","activity_id":"","image_url":"","title":""}],"title":""}
     * is_lucky :
     * new_msg_status :
     * notice_list :
     * official_activity_list :
     * pigstatus :
     * promotion_list :
     * realname :
     * train_category :
     */

    private String activity_page;
    /**
     * A single nested object rather than a list; it carries its own title plus a list of entries,
     * as defined in FestivalEventInfo.
     */
    private FestivalEventInfo festival_activity;
    /**
     * Kept as a String like the other status fields. No conversion to a boolean or number is done
     * here, so callers must compare the text themselves.
     */
    private String is_lucky;
    private String pigstatus;
    private String realname;
    private List<HomeBanner> banner_info;
    /**
     * The element types for notices and promotions are nested classes of BoqueenNotice and
     * CampaignList. They are named without imports, so those outer classes sit in this same
     * package.
     */
    private List<BoqueenNotice.NoticeInfo> notice_list;
    private List<OfficialEventInfo> official_activity_list;
    private List<CampaignList.CampaignInfo> promotion_list;
    private List<TrainCategory> train_category;
    private String new_msg_status;

    public String getActivity_page() {
        return activity_page;
    }

    /**
     * Returns the live list of HomeBanner entries, so adding to it or removing from it changes
     * this object's banner section.
     */
    public List<HomeBanner> getBanner_info() {
        return banner_info;
    }

    public FestivalEventInfo getFestival_activity() {
        return festival_activity;
    }

    public String getIs_lucky() {
        return is_lucky;
    }

    public String getNew_msg_status() {
        return new_msg_status;
    }

    public List<BoqueenNotice.NoticeInfo> getNotice_list() {
        return notice_list;
    }

    public List<OfficialEventInfo> getOfficial_activity_list() {
        return official_activity_list;
    }

    public String getPigstatus() {
        return pigstatus;
    }

    public List<CampaignList.CampaignInfo> getPromotion_list() {
        return promotion_list;
    }

    public String getRealname() {
        return realname;
    }

    public List<TrainCategory> getTrain_category() {
        return train_category;
    }

    public void setActivity_page(String activity_page) {
        this.activity_page = activity_page;
    }

    public void setBanner_info(List<HomeBanner> banner_info) {
        this.banner_info = banner_info;
    }

    public void setFestival_activity(FestivalEventInfo festival_activity) {
        this.festival_activity = festival_activity;
    }

    public void setIs_lucky(String is_lucky) {
        this.is_lucky = is_lucky;
    }

    public void setNew_msg_status(String new_msg_status) {
        this.new_msg_status = new_msg_status;
    }

    public void setNotice_list(List<BoqueenNotice.NoticeInfo> notice_list) {
        this.notice_list = notice_list;
    }

    public void setOfficial_activity_list(List<OfficialEventInfo> official_activity_list) {
        this.official_activity_list = official_activity_list;
    }

    public void setPigstatus(String pigstatus) {
        this.pigstatus = pigstatus;
    }

    public void setPromotion_list(List<CampaignList.CampaignInfo> promotion_list) {
        this.promotion_list = promotion_list;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTrain_category(List<TrainCategory> train_category) {
        this.train_category = train_category;
    }

    /**
     * An inner, non-static class: each HomeBanner carries a hidden reference to an enclosing
     * HomeInfo. In Java code it can only be created as homeInfo.new HomeBanner(), unlike the
     * static nested beans in sibling classes.
     */
    public class HomeBanner {
        /**
         * forward_status :
         * head_title :
         * image_url :
         * link_url :
         * title :
         */

        private String forward_status;
        private String head_title;
        private String image_url;
        private String link_url;
        private String title;

        public String getForward_status() {
            return forward_status;
        }

        public String getHead_title() {
            return head_title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }

        public void setForward_status(String forward_status) {
            this.forward_status = forward_status;
        }

        public void setHead_title(String head_title) {
            this.head_title = head_title;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
