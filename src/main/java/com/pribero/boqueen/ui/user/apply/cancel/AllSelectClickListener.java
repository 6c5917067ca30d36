/*
 * Forwards clicks on the select-all icon, once the butterknife debouncing base class lets them
 * through, to the activity's shared onViewClicked handler with the clicked view.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllSelectClickListener extends DebouncingOnClickListener {
    final CancelApplyActivity_ViewBinding binding;
    final CancelApplyActivity activity;

    AllSelectClickListener(CancelApplyActivity_ViewBinding binding, CancelApplyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
