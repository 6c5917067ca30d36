/*
 * Login screen. It prefills the last saved phone number, asks for the storage permissions, and
 * goes straight to MainActivity when a login flag, a token and a status bar height are all stored.
 * Submitting checks the inputs locally, then sends the phone and a hashed password through the
 * presenter. onLoginSuccess stores the user, the logged-in flag and the phone, then opens
 * MainActivity. When no height is saved, initViews measures the status bar or notch height and
 * stores it, and the skip check in initData depends on that value.
 */
package com.pribero.boqueen.ui.user.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.UserInfo;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.forget.ForgetPwdActivity;
import com.pribero.boqueen.util.FileUtils;
import com.pribero.boqueen.util.Md5Utils;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.view.dialog.PrivacyDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends IBaseActivity<LoginContract.Model>
        implements LoginContract.View {
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_pwd)
    EditText loginPwd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void attachPresenter(LoginContract.Model presenter) {
        if (presenter == null) {
            this.presenter = new LoginPresenter(this);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        // Prefills the phone stored by the last successful login; nothing is set when none is
        // stored.
        String savedPhone = UserPrefs.getSavedPhone(PrefsHelper.getInstance(this));
        if (!TextUtils.isEmpty(savedPhone)) {
            loginPhone.setText(savedPhone);
        }
        // Enter submits only on key-up, so one press does not log in twice. Returning false lets
        // the field still handle the key.
        loginPwd.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                login();
            }
            return false;
        });
        // When granted, the image and file directories are created, and MainActivity replaces this
        // screen if all three stored checks pass. When refused, a message is shown and the
        // activity finishes. Example: a stored token with a saved height of 0 keeps the user here,
        // because 0 counts as unsaved.
        new RxPermissions(this)
                .d("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        FileUtils.createDir(AppConstants.IMAGE_DIR);
                        FileUtils.createDir(AppConstants.FILES_DIR);
                        if (isLoggedIn() && hasSavedToken() && isStatusBarHeightSaved()) {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                        return;
                    }
                    showMessage("请允许应用相关权限");
                    finish();
                });
        // The privacy dialog opens on each launch while the agreement flag is unset.
        boolean hasAgreedPrivacy = UserPrefs.isPrivacyAgreed(PrefsHelper.getInstance(this));
        if (!hasAgreedPrivacy) {
            PrivacyDialog dialog = new PrivacyDialog(this,
                    "https://www.sample-host.example/static/html/user_privacy_policy.html");
            dialog.show();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Measuring repeats until a non-zero height is stored; a stored -1 also counts as saved.
        if (!isStatusBarHeightSaved()) {
            checkNotchHeight();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.user_login)
    public void onViewClicked() {
        login();
    }

    @OnClick(R.id.forget_pwd)
    public void forgetPwd() {
        ForgetPwdActivity.start(this);
    }

    @OnClick(R.id.tv_privacy_policy)
    public void privacyPolicy() {
        PrivacyDialog dialog = new PrivacyDialog(this,
                "https://www.sample-host.example/static/html/user_privacy_policy.html");
        dialog.show();
        dialog.setPrivacyTitle("用户协议&隐私权限");
    }

    @Override
    public void onLoginSuccess(UserInfo info) {
        dismissLoading();
        showMessage("登录成功");
        UserPrefs.saveUser(this, info);
        UserPrefs.setLoggedIn(PrefsHelper.getInstance(this), true);
        UserPrefs.savePhone(
                PrefsHelper.getInstance(this), loginPhone.getText().toString().trim());
        Intent intent = new Intent(this, MainActivity.class);
        // Marks that MainActivity was opened by a fresh login rather than the skip path in
        // initData.
        intent.putExtra("login_success_enter", true);
        startActivity(intent);
        finish();
    }

    /**
     * 先检查手机号和密码
     */
    private void login() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Both inputs are trimmed, so a password of only spaces counts as empty and is rejected.
        String tel = loginPhone.getText().toString().trim();
        String password = loginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }
        // The phone is judged only by its length, so exactly 11 characters after trimming pass and
        // a 10-character entry is rejected.
        if (tel.length() != 11) {
            showMessage("手机号格式不正确");
            return;
        }
        // On the path shown here, the loading indicator is dismissed in onLoginSuccess.
        showLoading("登录中...");
        JSONObject object = new JSONObject();
        try {
            object.put("tel", tel);
            // The plain password never goes into the body. It is replaced by the lowercased
            // Md5Utils.md5 result wrapped between a fixed prefix and suffix, and whatever receives
            // it must expect this same form.
            object.put("user_pass", "<PASSWORD_SALT_PREFIX>" + Md5Utils.md5(password).toLowerCase() + "<PASSWORD_SALT_SUFFIX>");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply reaches onLoginSuccess through LoginPresenter and LoginObserver.
        presenter.login(NetUtils.toRequestBody(object));
    }

    private void saveStatusBarHeight(int height) {
        UserPrefs.setStatusBarHeight(PrefsHelper.getInstance(this), height);
    }

    /**
     * When NotchUtils.isAtLeastP() holds, the height comes from the window's DisplayCutout.
     * Otherwise NotchUtils supplies the notch height, and devices without a notch use the system
     * status_bar_height dimension.
     */
    private void checkNotchHeight() {
        if (NotchUtils.isAtLeastP()) {
            checkDisplayCutout();
            return;
        }
        if (NotchUtils.hasNotchScreen(this)) {
            saveStatusBarHeight(NotchUtils.getNotchHeight(this));
        } else {
            saveDefaultStatusBarHeight();
        }
    }

    private boolean isStatusBarHeightSaved() {
        // The default of 0 is returned when nothing is stored, so a saved 0 also counts as
        // unsaved.
        return UserPrefs.getSavedStatusBarHeight(PrefsHelper.getInstance(this), 0) != 0;
    }

    private boolean hasSavedToken() {
        String token = UserPrefs.getUserToken(PrefsHelper.getInstance(this));
        return !TextUtils.isEmpty(token);
    }

    private void saveDefaultStatusBarHeight() {
        // getIdentifier returns 0 when the dimension does not exist, so the value then stays -1.
        // That -1 is still saved, and being non-zero it counts as a stored height.
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        saveStatusBarHeight(statusBarHeight);
    }

    @TargetApi(Build.VERSION_CODES.P)
    public void checkDisplayCutout() {
        final View decorView = getWindow().getDecorView();
        // Posted to the decor view because root window insets can be null until the view is
        // attached. Reading them at once in initViews could fail.
        decorView.post(() -> {
            DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
            if (displayCutout == null) {
                saveDefaultStatusBarHeight();
                return;
            }
            List<Rect> rects = displayCutout.getBoundingRects();
            // No bounding rects means no real cutout, so the system height is used. Otherwise the
            // cutout's safe top inset is stored, e.g. an inset of 96 px is saved as 96.
            if (rects == null || rects.size() == 0) {
                saveDefaultStatusBarHeight();
            } else {
                saveStatusBarHeight(displayCutout.getSafeInsetTop());
            }
        });
    }
}
