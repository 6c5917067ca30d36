/*
 * Relays a debounced click to DataDownloadActivity.onViewClicked; that method chooses what to do
 * from the view's id, and an unknown id does nothing.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataDownloadSearchClickListener extends DebouncingOnClickListener {

    final DataDownloadActivity_ViewBinding binding;
    final DataDownloadActivity activity;

    /**
     * The activity given here receives each forwarded click; the binding is not called.
     */
    DataDownloadSearchClickListener(DataDownloadActivity_ViewBinding binding, DataDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced click forwarder. The passed view is what lets the one activity handler distinguish
     * this control.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
