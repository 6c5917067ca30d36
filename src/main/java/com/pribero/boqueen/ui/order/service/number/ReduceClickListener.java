/*
 * Forwards clicks on the minus button, after the debouncing base has filtered out rapid repeats,
 * to onViewClicked, which lowers the count.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReduceClickListener extends DebouncingOnClickListener {
    final ServiceNumberActivity_ViewBinding binding;
    final ServiceNumberActivity activity;

    ReduceClickListener(ServiceNumberActivity_ViewBinding binding, ServiceNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
