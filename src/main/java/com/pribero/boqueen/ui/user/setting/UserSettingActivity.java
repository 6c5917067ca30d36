/*
 * Runs the settings screen. It shows the installed version name, and its click handler checks for
 * a newer release, clears cached data, offers a dial prompt, logs out or opens the privacy
 * agreement. A version check shows a loading state and asks the presenter. The result arrives in
 * showPublishVersion, which dismisses the loading and then either opens the update dialog or
 * reports that there is no update. The update and dial dialogs are created on first use and reused
 * afterwards.
 */
package com.pribero.boqueen.ui.user.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.data.AppDataManager;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.dialog.PrivacyDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;
import com.pribero.boqueen.view.dialog.VersionUpdateDialog;

import java.io.File;

/**
 * Description: 设置
 */
public class UserSettingActivity extends IBaseActivity<UserSettingContract.Presenter> implements UserSettingContract.View {

    @BindView(R.id.version_name)
    TextView versionName;

    private VersionUpdateDialog updateDialog;
    private SureCancelDialog callDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, UserSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @OnClick({R.id.check_version, R.id.clear_cache, R.id.contact_customer_service, R.id.exit_system, R.id.check_private_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_version:
                showLoading("检查中...");
                // The loading indicator stays up until showPublishVersion dismisses it when the
                // result arrives.
                presenter.checkVersion();
                break;
            case R.id.clear_cache:
                AppDataManager.clearCache(this);
                showMessage("清除成功");
                break;
            case R.id.contact_customer_service:
                showCallDialog();
                break;
            case R.id.exit_system:
                // Logging out clears the stored user and the logged-in flag before MainActivity
                // starts with the login_out action and this screen finishes.
                UserPrefs.clearUser(this);
                PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
                UserPrefs.setLoggedIn(prefsHelper, false);
                Intent action = new Intent(this, MainActivity.class);
                action.setAction("login_out");
                startActivity(action);
                finish();
                break;
            case R.id.check_private_agreement:
                PrivacyDialog dialog = new PrivacyDialog(this, "https://www.shop.example/static/html/user_privacy_policy.html");
                dialog.show();
                dialog.setPrivacyTitle("用户协议&隐私权限");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        versionName.setText("V" + UiUtils.getVersionName(this));
    }

    @Override
    public void attachPresenter(UserSettingContract.Presenter presenter) {
        // Only a null argument makes this create a UserSettingPresenter for this view and store it
        // in the base presenter field; a non-null argument is not stored.
        if (presenter == null) {
            super.presenter = (new UserSettingPresenter(this));
        }
    }

    @Override
    public void showPublishVersion(PublishVersion item) {
        dismissLoading();

        if (item == null) {
            return;
        }

        // A release is newer when its app_code exceeds the installed version code. With version 5
        // installed, app_code 6 opens the dialog and app_code 5 reports no update.
        if (UiUtils.getVersionCode(this) < item.getApp_code()) {
            // The dialog is built once from the first newer release seen. Later checks keep its
            // version text and description, but each check replaces the listener with one for the
            // current item.
            if (updateDialog == null) {
                updateDialog = new VersionUpdateDialog(this, item.getApp_version(), item.getDesc());
            }
            updateDialog.show();
            updateDialog.setOnVersionUpdateListener(new UpdateDialogListener(this, item));
        } else {
            showMessage("暂无更新");
        }
    }

    /**
     * Called when the update dialog is confirmed. It passes this activity, the release address, a
     * folder under the app's external files directory, the app logo twice and a status text
     * through the chained calls.
     */
    final void downloadUpdate(PublishVersion version) {
        androidkun.com.versionupdatelibrary.c.d_2.a()
                .a(this)
                .a(version.getAddress())
                .b(getExternalFilesDir(null) + File.separator + "安装包")
                .a(R.mipmap.app_logo)
                .b(R.mipmap.app_logo)
                .d("版本更新中")
                .c();
    }

    private void showCallDialog() {
        if (callDialog == null) {
            callDialog = new SureCancelDialog(this);
        }

        callDialog.show();
        callDialog.setContentTitle("是否确认拨打 " + "13800000000" + " ？");
        // Confirming opens the dialer with the number already filled in, since ACTION_DIAL does
        // not place the call itself.
        callDialog.setOnSureListener(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "13800000000");
            intent.setData(data);
            startActivity(intent);
        });
    }
}
