/*
 * Forwards clicks on the plus button to the activity's shared onViewClicked handler, after the
 * debouncing base class has filtered out rapid repeat clicks.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final ServiceNumberActivity_ViewBinding binding;
    final ServiceNumberActivity activity;

    AddClickListener(ServiceNumberActivity_ViewBinding binding, ServiceNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
