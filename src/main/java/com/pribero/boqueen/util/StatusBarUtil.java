/*
 * Sets up the status bar of full-screen pages: it makes the bar transparent with the content drawn
 * under it, can hide the bar, and switches its icons between dark and light. setStatusBarMode runs
 * these steps in an order that matters: transparency first, icons after.
 */
package com.pribero.boqueen.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pribero.boqueen.ui.base.BaseActivity;

/**
 * Status bar settings of the full-screen pages (main tabs, launch).
 */
public class StatusBarUtil {

    /**
     * Lets the content draw under a transparent status bar; call before setContentView.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // This replaces all system UI flags, including a light-status-bar flag set earlier, so
            // icons have to be set again after this call.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // API 19 and 20 have no status bar colour, so a translucent bar is the closest they
            // get; below 19 nothing changes.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * @param hideStatusBar true hides the status bar altogether
     * @param lightIcons    true draws light status bar icons, for pages with a dark top
     */
    public static void setStatusBarMode(Activity activity, boolean hideStatusBar, boolean lightIcons) {
        Window window = activity.getWindow();
        if (hideStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Runs before the icon step, because setTransparent resets the system UI flags that
        // setDarkIcon changes.
        setTransparent(activity);
        if (lightIcons) {
            setDarkIcon(false, activity);
        } else {
            setDarkIcon(true, activity);
        }
    }

    /**
     * Switches the status bar icons dark (true) or light (false). Returns whether the device could
     * do it.
     */
    public static boolean setDarkIcon(boolean dark, Activity activity) {
        // The two BaseActivity helpers are tried first; if either reports success, the platform
        // flag is left alone.
        if (BaseActivity.setMiuiStatusBarDarkMode(activity, dark)
                || BaseActivity.setMeizuStatusBarDarkIcon(activity.getWindow(), dark)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                // On API 23 and later a light status bar is drawn with dark icons, so dark=true
                // sets this flag.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
            return true;
        }
        // Below API 23, without a vendor helper, the icons stay as they are.
        return false;
    }
}
