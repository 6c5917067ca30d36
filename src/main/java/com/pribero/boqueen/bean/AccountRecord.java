/*
 * Holds one page of account record entries and a total page count; each entry carries three string
 * fields with plain getters and setters.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class AccountRecord {

    /**
     * Stored exactly as given and never checked against the size of list, so the two can disagree.
     */
    private int page_count;
    private List<AccountRecordInfo> list;

    public List<AccountRecordInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<AccountRecordInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing AccountRecord to be built;
     * bocoin_num is a String, so any arithmetic on it requires parsing by the caller.
     */
    public class AccountRecordInfo {
        private String bocoin_num;
        private String create_time;
        private String title;

        public String getBocoin_num() {
            return bocoin_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setBocoin_num(String bocoin_num) {
            this.bocoin_num = bocoin_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
