/*
 * Wraps a list of customer sources, each an id and a display name held as strings. The list is
 * null until it is set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class CustomerSource {
    private List<SourceInfo> cust_from_list;

    public List<SourceInfo> getCust_from_list() {
        return cust_from_list;
    }

    public void setCust_from_list(List<SourceInfo> cust_from_list) {
        this.cust_from_list = cust_from_list;
    }

    /**
     * This is a non-static inner class; create one directly via source.new SourceInfo().
     */
    public class SourceInfo{
        private String from_name;
        private String id;

        public String getFrom_name() {
            return from_name;
        }

        public String getId() {
            return id;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
