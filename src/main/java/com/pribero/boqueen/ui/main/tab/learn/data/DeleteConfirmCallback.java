/*
 * Confirm handler for a SureCancelDialog that captures one DataInfo item together with the view
 * holder that owns it, and asks that holder to delete exactly that item once the user confirms.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

class DeleteConfirmCallback implements SureCancelDialog.SureListener {

    final DataDownloadActivity.DataDownloadAdapter.DataDownloadViewHolder adapterListener;
    final DownloadData.DataInfo info;

    DeleteConfirmCallback(DataDownloadActivity.DataDownloadAdapter.DataDownloadViewHolder adapterListener, DownloadData.DataInfo info) {
        this.adapterListener = adapterListener;
        this.info = info;
    }

    @Override
    public void onConfirm() {
        adapterListener.deleteData(info);
    }
}
