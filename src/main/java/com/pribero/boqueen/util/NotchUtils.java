/*
 * Tells whether the screen has a notch and how tall it is. hasNotchScreen asks several
 * vendor-specific sources in turn, reaching them through a system feature flag, reflection on
 * vendor classes, and a system property. getNotchHeight reuses the status bar height, and
 * isAtLeastP lets callers use the platform API instead from API 28 on.
 */
package com.pribero.boqueen.util;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Notch ("刘海屏") detection. From Android P on the platform reports cutouts itself; before that
 * each vendor has its own way.
 */
public class NotchUtils {

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean hasNotchScreen(Context context) {
        // The checks run in order and stop at the first true; a check whose class or property is
        // missing on the device counts as false.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")
                || invokeBoolean("com.huawei.android.util.HwNotchSizeUtil", "hasNotchInScreen")
                || invokeBoolean("android.util.FtFeature", "isFeatureSupport", 0x20)
                || "1".equals(systemProperty("ro.miui.notch"));
    }

    /**
     * A notch is as tall as the status bar, which is sized to cover it.
     */
    public static int getNotchHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no status_bar_height dimen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static boolean invokeBoolean(String className, String methodName, Object... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            // Every argument is matched as an int parameter, so only methods that take ints can be
            // found.
            for (int i = 0; i < args.length; i++) types[i] = int.class;
            Method method = Class.forName(className).getMethod(methodName, types);
            // A missing class or method, a throwing call, or a null result that fails to unbox all
            // end in the catch and give false.
            return (Boolean) method.invoke(null, args);
        } catch (Exception e) {
            return false;
        }
    }

    private static String systemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            // Gives null when the class or method cannot be reached, so the "1".equals check above
            // is then false.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
