/*
 * Forwards one debounced click to DataDownloadActivity.onViewClicked, which picks its action from
 * the view's id and does nothing for an id it does not list.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataDownloadAdvanceSearchClickListener extends DebouncingOnClickListener {

    final DataDownloadActivity_ViewBinding binding;
    final DataDownloadActivity activity;

    /**
     * Keeps the binding next to the activity; only the activity is called.
     */
    DataDownloadAdvanceSearchClickListener(DataDownloadActivity_ViewBinding binding, DataDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps within the debounce window are ignored. The view is forwarded so the shared
     * handler knows the source.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
