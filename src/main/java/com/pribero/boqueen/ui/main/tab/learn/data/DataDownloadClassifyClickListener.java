/*
 * Routes a debounced click to DataDownloadActivity.onViewClicked, where the view's id alone
 * selects the action and an unlisted id leads to nothing.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataDownloadClassifyClickListener extends DebouncingOnClickListener {

    final DataDownloadActivity_ViewBinding binding;
    final DataDownloadActivity activity;

    /**
     * Only the activity is used when a click arrives; the binding is just held.
     */
    DataDownloadClassifyClickListener(DataDownloadActivity_ViewBinding binding, DataDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced through ButterKnife, so a rapid repeat tap is dropped. The view is passed on so
     * the activity can tell which control fired.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
