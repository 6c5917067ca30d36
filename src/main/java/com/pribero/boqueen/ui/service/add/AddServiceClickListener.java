/*
 * Forwards each accepted tap to the activity's no-argument onViewClicked, so the handler cannot
 * tell which view fired; the ButterKnife base class filters out repeat taps within the same frame.
 */
package com.pribero.boqueen.ui.service.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddServiceClickListener extends DebouncingOnClickListener {

    final AddServiceActivity_ViewBinding binding;
    final AddServiceActivity             activity;

    AddServiceClickListener(AddServiceActivity_ViewBinding binding, AddServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
