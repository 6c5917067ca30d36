/*
 * Debouncing listener bound to service_container. onViewClicked opens ServiceSelectActivity for
 * request code 0x06, and the result sets serviceId and serviceName.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceContainerClickListener extends DebouncingOnClickListener {
    final ApplyBargainActivity_ViewBinding binding;
    final ApplyBargainActivity activity;

    ServiceContainerClickListener(ApplyBargainActivity_ViewBinding binding, ApplyBargainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
