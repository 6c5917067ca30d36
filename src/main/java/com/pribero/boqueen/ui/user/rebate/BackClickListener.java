/*
 * Attached by the rebate screen's view binding to the back view. A debounced click is passed, with
 * the clicked view, to the activity's shared onViewClicked handler.
 */
package com.pribero.boqueen.ui.user.rebate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final UserRebateActivity_ViewBinding binding;
    final UserRebateActivity target;

    BackClickListener(UserRebateActivity_ViewBinding binding, UserRebateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
