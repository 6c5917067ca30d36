/*
 * Handles the update dialog's callbacks for one PublishVersion: confirm starts the download
 * through HomeFragment.downloadVersion, while cancel, when is_update is "1", shows a message and
 * finishes the fragment's activity and otherwise does nothing.
 */
package com.pribero.boqueen.ui.main.tab.home;

import android.text.TextUtils;

import com.pribero.boqueen.bean.PublishVersion;
import com.pribero.boqueen.view.dialog.VersionUpdateDialog;

class VersionDialogListener implements VersionUpdateDialog.VersionUpdateListener {
// 版本更新对话框监听者
    final HomeFragment fragment;
    final PublishVersion version;

    VersionDialogListener(HomeFragment fragment, PublishVersion version) {
        this.fragment = fragment;
        this.version = version;
    }

    @Override
    public void onConfirm() {
        fragment.downloadVersion(version);
    }

    @Override
    public void cancel() {
        if (TextUtils.equals(version.getIs_update(), "1")) {
            fragment.showMessage("请更新");
            fragment.getActivity().finish();
        }
    }

}
