/*
 * Fades the detail screen's top bar in as content scrolls. Up to threshold pixels the background
 * and title take alpha 255 times dy over threshold, e.g. threshold 500 and dy 250 give 127; past
 * threshold alpha is set to 255 once and later events skip repainting.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.graphics.Color;

import com.pribero.boqueen.view.MyNestScrollView;

class ScrollAlphaListener implements MyNestScrollView.OnScrollDistanceListener {

    final VideoDetailActivity activity;
    final int threshold;
    float ratio;
    int alpha;

    ScrollAlphaListener(VideoDetailActivity activity, int threshold) {
        this.activity = activity;
        this.threshold = threshold;

        alpha = 0;
        ratio = 0f;
    }

    @Override
    public void onScrollChanged(int dy) {
        if (dy <= threshold) {
            ratio = (float) dy / threshold;
            alpha = (int) (255f * ratio);
            activity.topContainer.setBackgroundColor(Color.argb(alpha, 0xac, 0x53, 0xfe));
            activity.videoTopTitle.setTextColor(Color.argb(alpha, 0xff, 0xff, 0xff));
        } else if (alpha < 255) {
            alpha = 255;
            activity.topContainer.setBackgroundColor(Color.argb(alpha, 0xac, 0x53, 0xfe));
            activity.videoTopTitle.setTextColor(Color.argb(alpha, 0xff, 0xff, 0xff));
        }
    }
}
