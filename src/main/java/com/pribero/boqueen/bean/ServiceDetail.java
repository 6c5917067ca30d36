/*
 * Holds one service item's details as String fields, with counts and price kept as text, plus a
 * nested Order object. It is Serializable, and because Order also implements Serializable the
 * whole object can be written out. A field of a non-serializable type would make that fail with
 * NotSerializableException.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing the
 * fields breaks reading previously serialized copies.
 */
public class ServiceDetail implements Serializable{
    private String bookingnum;
    private String categoryid;
    private String content;
    private String content_status;
    private String content_url;
    private String detail_img_url;
    private String id;
    private String item_brief;
    private String item_name;
    /**
     * price, bookingnum and service_num are Strings, so arithmetic or comparison with them needs
     * parsing, and a non-numeric value fails at that point rather than here.
     */
    private String price;
    private String service_num;
    private Order order;

    public String getBookingnum() {
        return bookingnum;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getContent() {
        return content;
    }

    public String getContent_status() {
        return content_status;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getDetail_img_url() {
        return detail_img_url;
    }

    public String getId() {
        return id;
    }

    public String getItem_brief() {
        return item_brief;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getPrice() {
        return price;
    }

    public String getService_num() {
        return service_num;
    }

    public Order getOrder() {
        return order;
    }

    public void setBookingnum(String bookingnum) {
        this.bookingnum = bookingnum;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_status(String content_status) {
        this.content_status = content_status;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setDetail_img_url(String detail_img_url) {
        this.detail_img_url = detail_img_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_brief(String item_brief) {
        this.item_brief = item_brief;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setService_num(String service_num) {
        this.service_num = service_num;
    }

    /**
     * The order the service is picked for; SelectServiceActivity sends its service_id with the
     * chosen items.
     */
    public static class Order implements Serializable {
        /**
         * Order is a static nested class, unlike the inner classes in the other beans here. It can
         * be created without a ServiceDetail, and serializing it does not pull in an enclosing
         * object.
         */
        private String service_id;

        public String getService_id() {
            return service_id;
        }
    }
}
