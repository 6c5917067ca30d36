/*
 * Releases a row's video player when that row is detached from the window in a RecyclerView,
 * unless the player is in full-screen mode. Rows with no view under the video_player id are
 * ignored.
 */
package com.pribero.boqueen.ui.video.play;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.R;

class ChildDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final VideoPlayFragment fragment;

    ChildDetachListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        IjkVideoView playerView = view.findViewById(R.id.video_player);
        if (playerView != null) {
            // A full-screen player is left running even though its list row has scrolled away.
            if (!playerView.isFullScreen()) {
                playerView.release();
            }
        }
    }
}
