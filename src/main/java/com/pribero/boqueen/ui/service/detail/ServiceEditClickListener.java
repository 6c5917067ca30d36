/*
 * Forwards each accepted tap on the edit button to onViewClicked(View) with the tapped view, so
 * the shared handler can branch on it; the stick button's listener calls the same method.
 */
package com.pribero.boqueen.ui.service.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceEditClickListener extends DebouncingOnClickListener {

    final ServiceDetailActivity_ViewBinding binding;
    final ServiceDetailActivity             activity;

    ServiceEditClickListener(
            ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
