/*
 * Holds one search keyword together with the id of the row it is stored in.
 */
package com.pribero.boqueen.bean.db;

/**
 * One stored search keyword, a row of "boqueen.db"; id is the row id (lists order by "id DESC").
 */
public class SearchHistory {

    private long id;
    private String historyInfo;

    public SearchHistory() {
    }

    /**
     * Sets only the keyword; id stays 0 until it is set from the stored row.
     */
    public SearchHistory(String historyInfo) {
        this.historyInfo = historyInfo;
    }

    public long getId() {
        return id;
    }

    public String getHistoryInfo() {
        return historyInfo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setHistoryInfo(String historyInfo) {
        this.historyInfo = historyInfo;
    }
}
