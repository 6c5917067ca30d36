/*
 * Holds three message counts, for bookings, comments and system messages, each as text with a
 * plain getter and setter. An unset count reads as null, so callers must handle that before
 * parsing.
 */
package com.pribero.boqueen.bean;

public class TipNumber {
    private String booking_message;
    private String comment_message;
    private String system_message;

    public String getBooking_message() {
        return booking_message;
    }

    public String getComment_message() {
        return comment_message;
    }

    public String getSystem_message() {
        return system_message;
    }

    public void setBooking_message(String booking_message) {
        this.booking_message = booking_message;
    }

    public void setComment_message(String comment_message) {
        this.comment_message = comment_message;
    }

    public void setSystem_message(String system_message) {
        this.system_message = system_message;
    }
}
