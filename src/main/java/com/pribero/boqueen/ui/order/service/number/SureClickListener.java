/*
 * Forwards clicks on the submit button, after the debouncing base has filtered them, to
 * onViewClicked, which starts validateAndSubmit; the stored binding is not read here.
 */
package com.pribero.boqueen.ui.order.service.number;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureClickListener extends DebouncingOnClickListener {
    final ServiceNumberActivity_ViewBinding binding;
    final ServiceNumberActivity activity;

    SureClickListener(ServiceNumberActivity_ViewBinding binding,
                      ServiceNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
