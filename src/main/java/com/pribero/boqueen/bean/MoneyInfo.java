/*
 * Holds a series number, a status and a type as Strings, plus a list of rule strings. The class is
 * Serializable, and its accessors only store and return references.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class MoneyInfo implements Serializable {

    private String seriesnum;
    private String status;
    private String type;
    /**
     * The stored list is returned as is, so a caller adding to getRule() changes this object. It
     * is null until setRule runs.
     */
    private List<String> rule;

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public String getSeriesnum() {
        return seriesnum;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setSeriesnum(String seriesnum) {
        this.seriesnum = seriesnum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
