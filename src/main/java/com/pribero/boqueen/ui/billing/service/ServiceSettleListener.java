/*
 * Passes settle-button clicks to the fragment's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops any click that arrives before the queued re-enable runs, so
 * a fast double tap gets through only once.
 */
package com.pribero.boqueen.ui.billing.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceSettleListener extends DebouncingOnClickListener {
    final ServiceBillingFragment_ViewBinding binding;
    final ServiceBillingFragment fragment;

    ServiceSettleListener(ServiceBillingFragment_ViewBinding binding, ServiceBillingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
