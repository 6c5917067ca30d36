// Stand-in for jaeger StatusBarUtil (com.jaeger.library), not served by Maven Central: only the members this app calls.
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar (minified method names as the app uses them). From Lollipop on the bar
 * gets the colour, darkened by the given alpha, and the content root fits below it; older
 * versions keep their bar as it is.
 */
public class StatusBarUtil {

    /** Darkening of {@link #a}, so light icons stay readable on a light colour. */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    private StatusBarUtil() {
    }

    /** Sets the bar colour with the default translucent dark overlay. */
    public static void a(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /** Sets the bar to exactly the colour, without overlay. */
    public static void d(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    private static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darken(color, alpha));
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) return color;
        float keep = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * keep + 0.5);
        int green = (int) (((color >> 8) & 0xff) * keep + 0.5);
        int blue = (int) ((color & 0xff) * keep + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
