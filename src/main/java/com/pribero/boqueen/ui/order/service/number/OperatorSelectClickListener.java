/*
 * Forwards clicks on the operator button, filtered by the debouncing base class, to onViewClicked,
 * which loads the clerk list or reopens the selection dialog.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperatorSelectClickListener extends DebouncingOnClickListener {
    final ServiceNumberActivity_ViewBinding binding;
    final ServiceNumberActivity activity;

    OperatorSelectClickListener(ServiceNumberActivity_ViewBinding binding,
                                ServiceNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
