/*
 * Passes a debounced click on to the activity's onViewClicked; the branch taken there depends
 * solely on the id of the view passed in.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataDownloadBackClickListener extends DebouncingOnClickListener {

    final DataDownloadActivity_ViewBinding binding;
    final DataDownloadActivity activity;

    /**
     * Both references are fixed at construction; doClick uses only the activity.
     */
    DataDownloadBackClickListener(DataDownloadActivity_ViewBinding binding, DataDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are dropped by the debounce. The clicked view reaches onViewClicked so the
     * activity can tell controls apart.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
