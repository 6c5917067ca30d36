/*
 * Holds a list of complaint reasons, each with an id, a title and a selection flag.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class PostReport {

    private List<ReportInfo> complaintItems;

    public List<ReportInfo> getComplaintItems() {
        return complaintItems;
    }

    public void setComplaintItems(List<ReportInfo> complaintItems) {
        this.complaintItems = complaintItems;
    }

    /**
     * Inner (non-static), so each ReportInfo needs an enclosing PostReport to be created. isSelect
     * starts false and changes only through setSelect, so the chosen reasons are tracked on the
     * items themselves.
     */
    public class ReportInfo{

        private String id;
        private String title;
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
