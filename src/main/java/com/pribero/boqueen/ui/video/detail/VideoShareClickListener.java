/*
 * Forwards debounced clicks on the share view to the activity's onViewClicked, passing the clicked
 * view along.
 */
package com.pribero.boqueen.ui.video.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoShareClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    VideoShareClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for accepted clicks, so rapid repeat taps
        // do not trigger sharing twice.
        activity.onViewClicked(view);
    }
}
