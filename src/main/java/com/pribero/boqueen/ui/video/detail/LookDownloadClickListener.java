/*
 * Forwards debounced clicks on the look-download view to the activity's onViewClicked, passing the
 * clicked view along.
 */
package com.pribero.boqueen.ui.video.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookDownloadClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    LookDownloadClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener only calls doClick for clicks it lets through, so rapid repeat
        // taps never reach the activity.
        activity.onViewClicked(view);
    }
}
