// Stand-in for the dueeeke video player (com.dueeeke.videoplayer / videocontroller), not served by Maven Central: only the members this app calls.
package com.dueeeke.videoplayer.listener;

/**
 * Playback events of an IjkVideoView.
 */
public interface VideoListener {
    void onPrepared();

    void onVideoStarted();

    void onVideoPaused();

    void onError();

    void onComplete();

    void onInfo(int what, int extra);
}
