/*
 * Static Android UI helpers. They convert dp and sp to pixels from display metrics and test the
 * cached brand or the manufacturer string. They read this app's version name and code from the
 * package manager, hide or toggle the soft keyboard, and change EditText focusability.
 * setTabSpacing reaches a TabLayout's private tab container through reflection and gives every tab
 * equal width with side margins.
 */
package com.pribero.boqueen.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class UiUtils {
    /**
     * Lower-cased once at class load, so the brand checks below are case-insensitive substring
     * tests against this cached value.
     */
    private static final String brand = Build.BRAND.toLowerCase();

    public static float dipToPx(Resources res, float dip) {
        // For dip, applyDimension multiplies by density; for example, density 3 turns 10 dip into
        // 30 px.
        float scaledPx = android.util.TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, res.getDisplayMetrics());
        return scaledPx;
    }

    public static float spToPx(Resources res, float sp) {
        // For sp, the scaled density is used instead, so the result follows the user's font-size
        // setting.
        float scaledPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, res.getDisplayMetrics());
        return scaledPx;
    }


    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isXiaomi() {
        // This compares the full manufacturer string, not the cached brand, and uses equality
        // rather than contains.
        return Build.MANUFACTURER.toLowerCase().equals("xiaomi");
    }

    public static boolean isVivo() {
        return brand.contains("vivo") || brand.contains("bbk");
    }

    public static float dpToPx(Context context, float dp) {
        float pxPerDp = getDisplayMetrics2(context).density;
        // This is the same scaling as dipToPx, taken directly from density; for example, density
        // 2.75 maps 16 dp to 44 px.
        return dp * pxPerDp;
    }

    public static float pxToDp(Context context, float px) {
        float pxPerDp = getDisplayMetrics2(context).density;
        return px / pxPerDp;
    }

    /**
     * 根据颜色资源id获取颜色
     */
    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
    /**
     * 返回当前程序版本名
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            String pkName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
            // A null or empty versionName comes back as ""; if NameNotFoundException is thrown,
            // the initial "" is returned.
            if(TextUtils.isEmpty(versionName)){
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 返回当前程序版本号
     */
    public static int getVersionCode(Context context) {
        // This value is returned if the package lookup throws NameNotFoundException.
        int versionCode = 1;
        try {
            String pkName = context.getPackageName();
            versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, EditText editText) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token identifies which window loses the keyboard; flag 0 adds no
        // extra hide conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * 关闭或打开软键盘
     */
    public static void toggleSoftInput2(final Context context, final EditText editText) {
        InputMethodManager manager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        manager.toggleSoftInput(0,
                InputMethodManager.SHOW_FORCED);
    }

    public static void setTabSpacing(TabLayout tabLayout, int leftDp, int rightDp) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The private container of tab views is found by its internal field name, and
            // setAccessible below is needed to read it.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // This uses system display metrics rather than the TabLayout's own resources; for example,
        // 8 dp at density 2 becomes 16 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                rightDp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes the tabs share the row equally; padding is cleared
            // first, so only these margins separate the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.
                    LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 使输入框失去焦点，并无法获得焦点
     */
    public static void disableFocus(EditText editText) {
        //失去焦点
        editText.setFocusable(false);
        //无法获得焦点
        editText.setFocusableInTouchMode(false);
    }

    public static boolean isOppo() {
        return brand.contains("oppo");
    }

    /**
     * 使输入框可以获得焦点，并请求焦点
     */
    public static void enableFocus(EditText editText) {
        // Both focus flags are set before requestFocus, which does not succeed on a view that
        // cannot take focus.
        editText.setFocusableInTouchMode(true);
        //获取焦点
        editText.setFocusable(true);
        //获取焦点
        editText.requestFocus();
    }

    public static boolean isHuawei() {
        return brand.contains("huawei") || brand.contains("honor");
    }
}
