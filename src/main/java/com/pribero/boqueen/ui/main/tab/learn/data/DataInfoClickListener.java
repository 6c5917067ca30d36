/*
 * Handles a tap on a downloadable item by passing the item's file URL to d.g.b.c_2.b().a.
 * Depending on the result, it either has the holder start the download or opens
 * DownloadListActivity from the holder's activity.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pribero.boqueen.bean.DownloadData;

class DataInfoClickListener implements View.OnClickListener {
    final DownloadData.DataInfo info;
    final DataDownloadActivity.DataDownloadAdapter.DataViewHolder holder;

    DataInfoClickListener(DataDownloadActivity.DataDownloadAdapter.DataViewHolder holder, DownloadData.DataInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // 尚无下载任务时开始下载，否则进入下载列表
        d.g.b.a.j task = d.g.b.c_2.b().a(info.getFile_url());
        // A null result is the only case that starts a download. Any non-null result leads to the
        // list screen.
        if (task == null) {
            holder.startDownload(info);
        } else {
            Activity activity = holder.adapterActivity;
            activity.startActivity(new Intent(activity, DownloadListActivity.class));
        }
    }
}
