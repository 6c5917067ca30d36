/*
 * Hands a debounced click to DownloadListActivity.onViewClicked, where the view passed in decides
 * what happens.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadListBackClickListener extends DebouncingOnClickListener {

    final DownloadListActivity_ViewBinding binding;
    final DownloadListActivity activity;

    /**
     * The activity fixed here is the only target of forwarded clicks.
     */
    DownloadListBackClickListener(DownloadListActivity_ViewBinding binding, DownloadListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A rapid repeat tap is dropped. The clicked view goes to the same onViewClicked handler.
        activity.onViewClicked(view);
    }
}
