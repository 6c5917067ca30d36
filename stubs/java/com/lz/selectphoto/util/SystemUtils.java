// Stand-in for lz selectphoto (com.lz.selectphoto), not served by Maven Central: only the members this app calls.
package com.lz.selectphoto.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small system helpers.
 */
public final class SystemUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private SystemUtils() {
    }

    /** True when WeChat is installed. */
    public static boolean isWechatAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Puts the text on the clipboard. */
    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
