// Stand-in for notchfit (com.wcl.notchfit), not served by Maven Central: only the members this app calls.
package com.wcl.notchfit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.wcl.notchfit.a.NotchProperty;
import com.wcl.notchfit.a.b_2;
import com.wcl.notchfit.core.OnNotchCallBack;

/**
 * Fits a screen to a notched display (minified name of the library's NotchFit, as the app uses
 * it). The notch is read from the window's display cutout (Android P on); before the window is
 * attached the check waits for the decor view.
 */
public final class d_2 {

    private d_2() {
    }

    /** Applies the screen type, lets content use the cutout area and reports the notch. */
    public static void a(Activity activity, b_2 type, final OnNotchCallBack callback) {
        Window window = activity.getWindow();
        final View decor = window.getDecorView();
        if (type == b_2.TRANSLUCENT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
            if (decor.getRootWindowInsets() == null) {
                decor.post(() -> report(decor, callback));
                return;
            }
        }
        report(decor, callback);
    }

    private static void report(View decor, OnNotchCallBack callback) {
        // Before Android P this stub always reports no notch; the library also asks
        // vendor-specific APIs on older systems.
        boolean notch = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            notch = cutout != null && !cutout.getBoundingRects().isEmpty();
        }
        if (callback != null) callback.onNotchReady(new NotchProperty(notch));
    }
}
