/*
 * Shows the activity's look-download view while a download is running and hides it once the
 * download succeeds. Both steps come after the base listener's own handling.
 */
package com.pribero.boqueen.ui.video.detail;

import android.view.View;

import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListener;

import java.io.File;

class VideoDownloadListener extends DownloadListener {

    final VideoDetailActivity activity;

    VideoDownloadListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(d.g.a.j.f_2 task) {
        super.onDownloadStart(task);
        // Needs the activity's views to still be bound. After unbind, this field is null.
        activity.lookDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadSuccess(File file, d.g.a.j.f_2 task) {
        super.onDownloadSuccess(file, task);
        activity.lookDownload.setVisibility(View.GONE);
    }

}
