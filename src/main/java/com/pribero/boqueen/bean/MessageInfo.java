/*
 * Holds a page of messages: a page count and a list of MessageDetail entries. Each entry has a
 * creation time, an order state, a title and a type value, all as Strings. Accessors only store
 * and return references, and neither class is Serializable.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MessageInfo {

    private int page_count;
    private List<MessageDetail> message_list;

    public List<MessageDetail> getMessage_list() {
        return message_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setMessage_list(List<MessageDetail> message_list) {
        this.message_list = message_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * An inner (non-static) class, so an entry is created as outer.new MessageDetail() and keeps a
     * reference to its MessageInfo.
     */
    public class MessageDetail {

        public String getCreate_time() {
            return create_time;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getTitle() {
            return title;
        }

        public String getType_value() {
            return type_value;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_value(String type_value) {
            this.type_value = type_value;
        }

        private String create_time;
        private String orderstate;
        private String title;
        private String type_value;
    }

}
