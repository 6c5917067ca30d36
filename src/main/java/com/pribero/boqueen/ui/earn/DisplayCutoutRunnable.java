/*
 * Runnable posted on the activity's decor view that reads the display cutout and, when the cutout
 * reports bounding rectangles, passes its top safe inset to adjustHeaderTopMargin so the header
 * clears the notch.
 */
package com.pribero.boqueen.ui.earn;

import android.graphics.Rect;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;

import java.util.List;

class DisplayCutoutRunnable implements Runnable {
    final View view;
    final UserEarnActivity activity;

    DisplayCutoutRunnable(UserEarnActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void run() {
        DisplayCutout displayCutout = view.getRootWindowInsets().getDisplayCutout();
        // With no cutout there is no notch area, so the header keeps its default layout.
        if (displayCutout == null) {
            return;
        }
        List<Rect> rects = displayCutout.getBoundingRects();
        if (rects == null || rects.size() == 0) {
            Log.e("TAG", "");
        } else {
            int inset = displayCutout.getSafeInsetTop();
            activity.adjustHeaderTopMargin(inset);
        }
    }
}
