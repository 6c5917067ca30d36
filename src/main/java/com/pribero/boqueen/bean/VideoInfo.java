package com.pribero.boqueen.bean;

/**
 * Extra stored with a course video download. The download list reads that extra back as a
 * VideoCourseInfo, so this is one.
 */
public class VideoInfo extends VideoCourseInfo {
}
