/*
 * Reads the display cutout from the view's root window insets and, when the cutout has bounding
 * rectangles, passes its safe top inset to the activity as a header margin.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import android.graphics.Rect;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

/**
 * 刘海
 */
class CutoutInsetRunnable implements Runnable {
    final View view;
    final ClerkDetailActivity activity;

    CutoutInsetRunnable(ClerkDetailActivity activity, View view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void run() {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null) return;
        List<Rect> rects = displayCutout.getBoundingRects();
        // A cutout with no bounding rectangles only logs and leaves the header margin untouched.
        if (rects == null || rects.size() == 0) {
            Log.e("TAG", "");
        } else {
            // The safe inset is in pixels, so a top inset of 80 is passed as 80 to
            // applyHeaderMargin.
            int inset = displayCutout.getSafeInsetTop();
            activity.applyHeaderMargin(inset);
        }
    }
}
