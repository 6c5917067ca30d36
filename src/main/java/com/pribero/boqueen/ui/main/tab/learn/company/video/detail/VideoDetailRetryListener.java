/*
 * Retry handler for the detail error layout: shows loading, clears the related list so the reload
 * does not duplicate rows, and requests the same video id again.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.view.View;

class VideoDetailRetryListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    VideoDetailRetryListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadLayout.showLoadingLayout();
        activity.adapter.clear();
        activity.loadDetail();
    }
}
