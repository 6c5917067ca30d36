/*
 * Reads the display cutout from the decor view's root window insets and, when the cutout has at
 * least one bounding rectangle, sizes and pads the activity's top bar by the cutout's safe top
 * inset. It is posted to the decor view so it runs after the view is attached, when root window
 * insets exist.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

import android.graphics.Rect;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;

import java.util.List;

class DisplayCutoutRunnable implements Runnable {

    final VideoDetailActivity activity;
    final View decorView;

    DisplayCutoutRunnable(VideoDetailActivity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();

        // No cutout means no change, leaving the bar at its layout height.
        if (displayCutout == null) return;

        List<Rect> rects = displayCutout.getBoundingRects();
        if (rects != null && rects.size() != 0) {
            int safeInset;
            safeInset = displayCutout.getSafeInsetTop();
            activity.applyStatusBarPadding(safeInset);
        } else {
            Log.e("TAG", "");
        }
    }
}
