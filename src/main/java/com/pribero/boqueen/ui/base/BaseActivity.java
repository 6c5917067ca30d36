/*
 * Gives screen activities a shared base. onCreate sets the layout from getLayoutId, sets up the
 * status bar, hides the action bar, binds views with ButterKnife, and then runs initViews and
 * initData in that order. It also supplies a reusable loading dialog, toasts, a cached Glide
 * manager and reads of stored login state. The static helpers try dark status-bar icons through
 * MIUI reflection, then Meizu reflection, then the API 23 flag. They return a mode number that the
 * set and clear helpers take back.
 */
package com.pribero.boqueen.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jaeger.library.StatusBarUtil;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.view.dialog.DialogUtils;

import track.page.agent.PageTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 描述：Activity 基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    protected RequestManager glideRequestManager;

    /**
     * Set during setupStatusBar before applyStatusBarColor reads it, so that order must be kept.
     */
    private int statusBarMode;

    protected void showToast(String message, int time) {
        ToastUtils.showToastWithDuration(this, message, time);
    }

    public void showLoading(String message) {
        // The dialog is built on first use and reused afterwards, so later calls only change its
        // message.
        if (progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialog(this, false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    protected RequestManager getRequestManager() {
        // Created lazily and cached, so one Glide manager tied to this activity serves every load.
        if (glideRequestManager == null) {
            glideRequestManager = Glide.with(this);
        }
        return glideRequestManager;
    }

    public String getCachedLoginToken() {
        return UserPrefs.getLoginToken(PrefsHelper.getInstance(this));
    }

    public String getCachedUserId() {
        return UserPrefs.getUserId(PrefsHelper.getInstance(this));
    }

    public String getCachedUserToken() {
        return UserPrefs.getUserToken(PrefsHelper.getInstance(this));
    }

    protected void dismissLoading() {
        if (null == progressDialog) return;
        progressDialog.dismiss();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setupStatusBar, which looks up the content frame's first
        // child, and before ButterKnife binds views from it.
        setContentView(getLayoutId());

        setupStatusBar();

        if (getSupportActionBar() != null) getSupportActionBar().hide();

        // Binding comes after setContentView, so the annotated views exist when initViews and
        // initData run.
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onResume(this);
    }

    protected boolean isLoggedIn() {
        return UserPrefs.isLoggedIn(PrefsHelper.getInstance(this));
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected abstract int getLayoutId();

    protected void setupStatusBar() {
        // From API 21, the inflated layout's root is marked as fitting system windows, so it gets
        // padding clear of the status bar even when mode 3 asks the layout to extend under it.
        if (Build.VERSION.SDK_INT >= 21) {
            ViewGroup contentFrameLayout = (ViewGroup) getWindow().findViewById(Window.ID_ANDROID_CONTENT);
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null) parentView.setFitsSystemWindows(true);
        }
        statusBarMode = getStatusBarMode();
        applyStatusBarColor();
    }

    protected int getStatusBarMode() {
        return applyStatusBarDarkMode(this);
    }

    protected void applyStatusBarColor() {
        // A non-zero mode on API 19 or higher means dark icons were applied, and it selects which
        // StatusBarUtil call sets the white colour.
        if (Build.VERSION.SDK_INT >= 19 && statusBarMode != 0) {
            StatusBarUtil.d(this, Color.WHITE);
        } else {
            StatusBarUtil.a(this, Color.WHITE);
        }
    }

    // 返回值：0 未设置，1 MIUI，2 Meizu，3 系统浅色状态栏
    public static int applyStatusBarDarkMode(Activity activity) {
        int mode = 0;
        // Each method is tried in turn and the first success stops the chain, so a MIUI device
        // never reaches the Meizu or system-flag paths.
        if (Build.VERSION.SDK_INT >= 19) {
            if (setMiuiStatusBarDarkMode(activity, true)) {
                mode = 1;
            } else if (setMeizuStatusBarDarkIcon(activity.getWindow(), true)) {
                mode = 2;
            } else if (Build.VERSION.SDK_INT >= 23) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mode = 3;
            }
        }
        return mode;
    }

    public static void clearStatusBarDarkMode(Activity activity, int mode) {
        // Reverses only the method named by the mode; mode 0 or any other value changes nothing.
        if (mode == 1) {
            setMiuiStatusBarDarkMode(activity, false);
        } else if (mode == 2) {
            setMeizuStatusBarDarkIcon(activity.getWindow(), false);
        } else if (mode == 3) {
            // Resets all system UI flags, which also drops the layout-fullscreen flag that was set
            // with the light-status-bar flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public static void setStatusBarDarkMode(Activity activity, int mode) {
        if (mode == 1) {
            setMiuiStatusBarDarkMode(activity, true);
        } else if (mode == 2) {
            setMeizuStatusBarDarkIcon(activity.getWindow(), true);
        } else if (mode == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The vendor fields are read by reflection; without them getDeclaredField throws
                // and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Sets or clears only this bit and keeps the other vendor flags: flags 0b100
                    // with bit 0b001 become 0b101, and clearing returns 0b100.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // Any missing class, field or method goes to the catch and leaves result false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // Passes the flag as both arguments to turn dark mode on, and 0 with the flag
                    // to turn it off.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
                // 同时设置系统的浅色状态栏标志
                if (Build.VERSION.SDK_INT >= 23) {
                    if (darkmode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }
}
