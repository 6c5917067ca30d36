/*
 * Click handler bound to the back button; it forwards the clicked view to
 * VideoDetailActivity.onViewClicked, whose switch on the view id calls finish. The debouncing base
 * class filters quick repeat clicks before doClick.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    BackClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
