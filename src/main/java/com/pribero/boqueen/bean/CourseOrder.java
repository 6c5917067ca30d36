/*
 * Wraps the order_info object returned when a course order is created.
 */
package com.pribero.boqueen.bean;

/**
 * Answer to creating a lecturer course order.
 */
public class CourseOrder {

    private CourseOrderInfo order_info;

    public CourseOrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(CourseOrderInfo order_info) {
        this.order_info = order_info;
    }

    public static class CourseOrderInfo {
    }
}
