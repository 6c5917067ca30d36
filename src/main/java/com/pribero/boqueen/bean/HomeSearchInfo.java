/*
 * Holds two separate result lists, audio courses and video courses, each stored and returned by
 * reference. Either list is null until its setter runs, and nothing here merges or counts them.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class HomeSearchInfo {

    private List<AudioCourseInfo> audio_courses;
    private List<VideoCourseInfo> video_courses;

    public List<AudioCourseInfo> getAudio_courses() {
        return audio_courses;
    }

    public List<VideoCourseInfo> getVideo_courses() {
        return video_courses;
    }

    public void setAudio_courses(List<AudioCourseInfo> audio_courses) {
        this.audio_courses = audio_courses;
    }

    public void setVideo_courses(List<VideoCourseInfo> video_courses) {
        this.video_courses = video_courses;
    }
}
