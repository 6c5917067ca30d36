/*
 * Forwards each accepted tap on the submit button to the activity's no-argument onViewClicked, so
 * the handler does not receive the tapped view; the ButterKnife base class filters repeat taps
 * within one frame.
 */
package com.pribero.boqueen.ui.service.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceSubmitClickListener extends DebouncingOnClickListener {

    final ServiceSubmitActivity_ViewBinding binding;
    final ServiceSubmitActivity             activity;

    ServiceSubmitClickListener(
            ServiceSubmitActivity_ViewBinding binding, ServiceSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
