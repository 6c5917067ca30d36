/*
 * Forwards each accepted tap on the stick button to onViewClicked(View) with the tapped view, so
 * the shared handler can branch on it; the edit button's listener calls the same method.
 */
package com.pribero.boqueen.ui.service.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceStickClickListener extends DebouncingOnClickListener {

    final ServiceDetailActivity_ViewBinding binding;
    final ServiceDetailActivity             activity;

    ServiceStickClickListener(
            ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
