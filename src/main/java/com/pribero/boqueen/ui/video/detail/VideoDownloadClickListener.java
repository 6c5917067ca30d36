/*
 * Forwards debounced clicks on the download view to the activity's onViewClicked, passing the
 * clicked view along.
 */
package com.pribero.boqueen.ui.video.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDownloadClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    VideoDownloadClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters out taps that come too close together before calling
        // doClick.
        activity.onViewClicked(view);
    }
}
