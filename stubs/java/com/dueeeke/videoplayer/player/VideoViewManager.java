// Stand-in for the dueeeke video player (com.dueeeke.videoplayer / videocontroller), not served by Maven Central: only the members this app calls.
package com.dueeeke.videoplayer.player;

/**
 * Keeps the player that plays now (players built with addToPlayerManager), so starting one
 * releases the other.
 */
public class VideoViewManager {

    private static VideoViewManager instance;
    private IjkVideoView current;

    private VideoViewManager() {
    }

    public static synchronized VideoViewManager instance() {
        if (instance == null) instance = new VideoViewManager();
        return instance;
    }

    void setCurrentVideoPlayer(IjkVideoView player) {
        current = player;
    }

    IjkVideoView getCurrentVideoPlayer() {
        return current;
    }

    /** Lets the current player handle back (e.g. leave full screen); false when it does not. */
    public boolean onBackPressed() {
        return current != null && current.onBackPressed();
    }

    public void releaseVideoPlayer() {
        IjkVideoView player = current;
        current = null;
        if (player != null) player.release();
    }
}
