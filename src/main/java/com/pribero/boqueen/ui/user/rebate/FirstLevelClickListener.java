/*
 * Attached by the rebate screen's view binding to the first-level container. A debounced click
 * goes to the activity's shared onViewClicked handler along with the clicked view.
 */
package com.pribero.boqueen.ui.user.rebate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstLevelClickListener extends DebouncingOnClickListener {
    final UserRebateActivity_ViewBinding binding;
    final UserRebateActivity target;

    FirstLevelClickListener(UserRebateActivity_ViewBinding binding, UserRebateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
