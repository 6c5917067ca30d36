/*
 * Forwards debounced clicks on the continue-apply view to the detail activity's onViewClicked,
 * passing the clicked view. It is the only click target this binding wires up.
 */
package com.pribero.boqueen.ui.user.apply.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueApplyClickListener extends DebouncingOnClickListener {
    final OtherDetailActivity_ViewBinding binding;
    final OtherDetailActivity activity;

    ContinueApplyClickListener(OtherDetailActivity_ViewBinding binding, OtherDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
