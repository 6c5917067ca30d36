/*
 * Holds one page of DiffProductInfo entries together with the year and month they cover, three
 * amount totals and page_count. The totals are strings that are never recomputed from the list.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class DiffProductListInfo {
    private List<DiffProductInfo> list;
    private String second_amount;//直属下级总额
    private String third_amount;//间接下级总额
    private String year;
    private String month;
    /**
     * total_amount is kept as given. Nothing here checks that it equals second_amount plus
     * third_amount; for instance, "10" and "5" would not be checked against "15".
     */
    private String total_amount;
    /**
     * This is a primitive int, so it reads as 0 when never set, unlike the null string fields.
     */
    private int page_count;

    public List<DiffProductInfo> getList() {
        return list;
    }

    public String getMonth() {
        return month;
    }

    public int getPage_count() {
        return page_count;
    }

    public String getSecond_amount() {
        return second_amount;
    }

    public String getThird_amount() {
        return third_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getYear() {
        return year;
    }

    public void setList(List<DiffProductInfo> list) {
        this.list = list;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setSecond_amount(String second_amount) {
        this.second_amount = second_amount;
    }

    public void setThird_amount(String third_amount) {
        this.third_amount = third_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
