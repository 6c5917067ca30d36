/*
 * Forwards a debounced click to DownloadListActivity.onViewClicked, which decides the action from
 * the view it receives.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadListPauseClickListener extends DebouncingOnClickListener {

    final DownloadListActivity_ViewBinding binding;
    final DownloadListActivity activity;

    /**
     * Holds the activity that receives each click; the binding is only stored.
     */
    DownloadListPauseClickListener(DownloadListActivity_ViewBinding binding, DownloadListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debounced click forwarder. The view is passed so the activity's shared handler can tell
        // controls apart.
        activity.onViewClicked(view);
    }
}
