/*
 * Holds one health category with its id, name, type and other field, plus its HealthItem entries.
 * Each HealthItem keeps two selection values side by side: is_selected as a String and isSelect as
 * a boolean. The accessors never sync them, so code that changes one must update the other itself
 * if both are read. No method computes anything.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MemberHealthList {

    /**
     * type exists both here and on each HealthItem; the two are stored separately and never
     * compared or copied.
     */
    private String type;
    private String category_id;
    private String category_name;
    private String other;
    private List<HealthItem> item_list;

    public String getType() {
        return type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getOther() {
        return other;
    }

    public List<HealthItem> getItem_list() {
        return item_list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setItem_list(List<HealthItem> item_list) {
        this.item_list = item_list;
    }

    /**
     * An inner (non-static) class, so items are built as outer.new HealthItem() and keep a
     * reference to their category object. Unlike several beans in this package, neither class here
     * is Serializable.
     */
    public class HealthItem{

        private String iid;
        private String item_name;
        private String type;
        private String is_selected;
        private String cid;
        /**
         * Defaults to false, and setSelect(true) leaves is_selected unchanged, so is_selected "0"
         * and isSelect true can coexist. Under JavaBeans naming, isSelect and setSelect expose a
         * property named select.
         */
        private boolean isSelect;

        public String getIid() {
            return iid;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getType() {
            return type;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIid(String iid) {
            this.iid = iid;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
