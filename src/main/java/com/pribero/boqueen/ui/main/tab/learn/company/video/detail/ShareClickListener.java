/*
 * Click handler bound to the share button; it forwards the view to
 * VideoDetailActivity.onViewClicked, whose video_share branch creates the dialog if needed and
 * asks for storage permission. Debouncing filters quick repeat clicks.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    ShareClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
