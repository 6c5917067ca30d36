/*
 * Carries one report from the player. The constructor fixes only type, and the other fields keep 0
 * or false until set, so a receiver reads only the fields its type fills, as AudioDetailActivity
 * does in each case.
 */
package com.pribero.boqueen.bean.event;

/**
 * EventBus state report from the audio player (type is an AudioEventType code); positions and
 * duration are in milliseconds.
 */
public class AudioInfo {

    /**
     * Current playback position; AudioDetailActivity narrows it to int for the seek bar's
     * progress.
     */
    private long currSecs;
    private long duration;
    private boolean pause;
    private int type;

    public AudioInfo(int type) {
        this.type = type;
    }

    public long getCurrSecs() {
        return currSecs;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPause() {
        return pause;
    }

    public int getType() {
        return type;
    }

    public void setCurrSecs(long currSecs) {
        this.currSecs = currSecs;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setType(int type) {
        this.type = type;
    }
}
