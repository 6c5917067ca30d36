/*
 * Shows a toast for the given context, using the short duration by default; the toast is created
 * with empty text and receives the message through setText before show.
 */
package com.pribero.boqueen.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    @SuppressLint("ShowToast")
    public static void showToast(Context context, String s) {
        showToastWithDuration(context, s, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, String s, int duration) {
        Toast toast = Toast.makeText(context, "", duration);
        toast.setText(s);
        toast.show();
    }
}
