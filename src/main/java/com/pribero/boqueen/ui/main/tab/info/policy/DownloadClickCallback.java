/*
 * Links a confirm dialog to a download: the DataInfo chosen when the callback is built is kept and
 * passed to the view holder's download method once the user confirms.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

/**
 * Description: 下载回调
 */
class DownloadClickCallback implements SureCancelDialog.SureListener {
    final PolicyDataFragment.DataDownloadAdapter.DownloadViewHolder callback;
    final DownloadData.DataInfo info;

    DownloadClickCallback(PolicyDataFragment.DataDownloadAdapter.DownloadViewHolder callback, DownloadData.DataInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onConfirm() {
        callback.download(info);
    }
}
