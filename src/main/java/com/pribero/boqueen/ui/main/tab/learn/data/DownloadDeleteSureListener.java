/*
 * Handles the confirm of a SureCancelDialog for one row of DownloadAdapter; both the task and the
 * adapter it uses come from the holder given at construction.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

class DownloadDeleteSureListener implements SureCancelDialog.SureListener {

    final DownloadAdapter.ViewHolder holder;

    DownloadDeleteSureListener(DownloadAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // The task call runs before the reload, so the list is rebuilt afterwards.
        holder.task.a(true);
        holder.adapter.loadData();
    }
}
