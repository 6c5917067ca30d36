/*
 * Reads the display cutout from the root view's window insets. When the cutout has bounding
 * rectangles, it hands the safe top inset, in pixels, to the activity through applyCutoutInset.
 */
package com.pribero.boqueen.ui.earn.detail;

import android.graphics.Rect;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;

import java.util.List;

class CutoutInsetRunner implements Runnable {
    final EarnDetailActivity activity;
    final View rootView;

    CutoutInsetRunner(EarnDetailActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        DisplayCutout displayCutout = rootView.getRootWindowInsets().getDisplayCutout();
        // A window without a cutout reports null, and then nothing is applied.
        if (displayCutout == null) {
            return;
        }
        List<Rect> rects = displayCutout.getBoundingRects();
        // A cutout with no bounding rects only logs an error, and the activity's layout is left
        // untouched.
        if (rects == null || rects.size() == 0) {
            Log.e("TAG", "");
        } else {
            int safeTopHeight = displayCutout.getSafeInsetTop();
            activity.applyCutoutInset(safeTopHeight);
        }
    }
}
