/*
 * Handles the end of a contract download started by UserContractActivity.downloadContract. On
 * failure it shows an error message. On success it switches the download view's label to the view
 * text and stores the file path in the activity.
 */
package com.pribero.boqueen.ui.user.contract;

import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListener;

import d.g.a.j.f_2;

import java.io.File;

class ContractDownloadCallback extends DownloadListener {

    final UserContractActivity activity;

    ContractDownloadCallback(UserContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadFailed(f_2 task) {
        super.onDownloadFailed(task);
        activity.showMessage("文件错误");
    }

    @Override
    public void onDownloadSuccess(File file, f_2 task) {
        super.onDownloadSuccess(file, task);
        activity.contractDownload.setText("查看");
        // A non-empty localFilePath makes the next click in onViewClicked open the preview instead
        // of downloading again.
        activity.localFilePath = task.filePath;
    }

}
