/*
 * Forwards debounced clicks on the sets-filter view to the activity's shared onViewClicked
 * handler, passing the clicked view along.
 */
package com.pribero.boqueen.ui.video.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoSetsFilterClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    VideoSetsFilterClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that DebouncingOnClickListener lets through. Repeated quick taps
        // are dropped first.
        activity.onViewClicked(view);
    }
}
