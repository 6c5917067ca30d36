/*
 * Reacts to the update dialog for one PublishVersion. Confirming starts the download through
 * UserSettingActivity.downloadUpdate, and cancelling may close the settings screen.
 */
package com.pribero.boqueen.ui.user.setting;

import android.text.TextUtils;

import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.view.dialog.VersionUpdateDialog;

class UpdateDialogListener implements VersionUpdateDialog.VersionUpdateListener {
  private final UserSettingActivity activity;

  private final PublishVersion version;

  UpdateDialogListener(UserSettingActivity activity, PublishVersion version) {
    this.activity = activity;
    this.version = version;
  }

  @Override
  public void onConfirm() {
    this.activity.downloadUpdate(version);
  }

  @Override
  public void cancel() {
    // A forced update closes the screen when the user declines it
    if (TextUtils.equals(this.version.getIs_update(), "1")) {
        // TextUtils.equals treats a null is_update as unequal, so only the exact value "1" leads
        // here; any other value leaves the screen open.
        this.activity.showMessage("请更新");
        this.activity.finish();
    }
  }
}
