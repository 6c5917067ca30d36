/*
 * Hands one debounced click to DataDownloadActivity.onViewClicked, which switches on the view's id
 * and ignores ids it does not name.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataDownloadListClickListener extends DebouncingOnClickListener {

    final DataDownloadActivity_ViewBinding binding;
    final DataDownloadActivity activity;

    /**
     * The activity kept here is the single target of forwarded clicks.
     */
    DataDownloadListClickListener(DataDownloadActivity_ViewBinding binding, DataDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced so a double tap produces one call. The view is forwarded to the activity's shared
     * click handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
