/*
 * Holds the store's member tags. Each TagInfo pairs label_id with label_name and adds a select
 * flag that the screen toggles.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The store's member tags.
 */
public class MemberTag {

    private List<TagInfo> list;

    public List<TagInfo> getList() {
        return list;
    }

    public void setList(List<TagInfo> list) {
        this.list = list;
    }

    /**
     * Serializable: the tag editor receives it as the "tag_info" extra. select is set by the screen.
     */
    public static class TagInfo implements Serializable {

        private String label_id;
        private String label_name;
        /**
         * Not part of the server data; it starts as false and changes only through setSelect.
         */
        private boolean select;

        /**
         * The only constructor, so a tag made in the app starts with a null label_id and select
         * set to false until those are set.
         */
        public TagInfo(String label_name) {
            this.label_name = label_name;
        }

        public String getLabel_id() {
            return label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
