/*
 * Debouncing listener bound to the service_select text. onViewClicked switches the form to service
 * mode when it is in product mode and otherwise does nothing.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceSelectClickListener extends DebouncingOnClickListener {
    final ApplyBargainActivity_ViewBinding binding;
    final ApplyBargainActivity activity;

    ServiceSelectClickListener(ApplyBargainActivity_ViewBinding binding, ApplyBargainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
