/*
 * Relays download events to a FilePreviewActivity, calling each superclass handler first. The
 * activity's loading progress bar is shown when a download starts, and a message is shown on
 * failure. On success the downloaded file's path goes to the activity's document reader view.
 */
package com.pribero.boqueen.ui.tbs;

import android.view.View;

import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListener;

import d.g.a.j.f_2;

import java.io.File;

class DownloadCallback extends DownloadListener {
    final FilePreviewActivity activity;

    DownloadCallback(FilePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadFailed(f_2 request) {
        super.onDownloadFailed(request);
        // The progress bar shown in onDownloadStart is hidden on both failure and success.
        activity.loadingProgress.setVisibility(View.GONE);
        activity.showMessage("文件错误");
    }

    @Override
    public void onDownloadStart(f_2 request) {
        super.onDownloadStart(request);
        activity.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadSuccess(final File file, f_2 response) {
        super.onDownloadSuccess(file, response);
        activity.loadingProgress.setVisibility(View.GONE);
        // The path comes from the File the download hands over, so the reader shows the saved
        // copy.
        activity.mDocumentReaderView.displayFile(file.getPath());
    }
}
