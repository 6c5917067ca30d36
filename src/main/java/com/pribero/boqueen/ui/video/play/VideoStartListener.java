/*
 * Player callback for one row that reports the bound course to the adapter's play listener when
 * its video starts; the empty methods ignore every other playback event.
 */
package com.pribero.boqueen.ui.video.play;

import com.dueeeke.videoplayer.listener.VideoListener;
import com.pribero.boqueen.bean.SpecialCourseInfo;

class VideoStartListener implements VideoListener {
    final SpecialCourseInfo.SpecialCoursesBean bean;
    final VideoPlayAdapter.VideoHolder holder;

    VideoStartListener(VideoPlayAdapter.VideoHolder holder, SpecialCourseInfo.SpecialCoursesBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onVideoStarted() {
        // The course is the one captured at bind time, and a rebound row gets a new listener
        // carrying its new course.
        holder.getOuterAdapter().playListener.onPlay(bean);
    }

    @Override
    public void onVideoPaused() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onInfo(int what, int extra) {

    }
}
