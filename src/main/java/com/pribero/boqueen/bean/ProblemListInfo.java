/*
 * Holds an online support address and a list of help questions, each with a content link, an icon
 * link, bottom text and a title, all as Strings.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ProblemListInfo {

    /**
     * One address for the whole list, not one per question.
     */
    private String online_url;              // 在线客服
    private List<ProblemInfo> questions_list;

    public String getOnline_url() {
        return online_url;
    }

    public List<ProblemInfo> getQuestions_list() {
        return questions_list;
    }

    public void setOnline_url(String online_url) {
        this.online_url = online_url;
    }

    public void setQuestions_list(List<ProblemInfo> questions_list) {
        this.questions_list = questions_list;
    }

    /**
     * Inner (non-static) class, so a ProblemInfo can only be made through a ProblemListInfo
     * instance, for example list.new ProblemInfo(). Its fields start null and change only through
     * the setters.
     */
    public class ProblemInfo{

        private String content_url;     // 内容链接
        private String icon_url;        // 图标链接
        private String tips;            // 底部文字
        private String title;           // 标题

        public String getContent_url() {
            return content_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
