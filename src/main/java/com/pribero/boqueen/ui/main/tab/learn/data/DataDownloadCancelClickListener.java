/*
 * Sends a debounced tap to DataDownloadActivity.onViewClicked, whose switch on the view id chooses
 * the action and skips ids it does not list.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataDownloadCancelClickListener extends DebouncingOnClickListener {

    final DataDownloadActivity_ViewBinding binding;
    final DataDownloadActivity activity;

    /**
     * The activity stored here receives every click this listener passes on.
     */
    DataDownloadCancelClickListener(DataDownloadActivity_ViewBinding binding, DataDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced forwarder. The clicked view goes to the single activity handler, which is shared
     * by all bound controls.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
