package com.pribero.boqueen.bean.event;

/**
 * Event held by the course detail screen; no member of it is used.
 */
public class EventBusBean {
}
