/*
 * Passes clicks on the apply detail cancel view, after DebouncingOnClickListener's debounce, to
 * ApplyDetailActivity.onViewClicked; the clicked view argument is ignored.
 */
package com.pribero.boqueen.ui.user.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyDetailCancelListener extends DebouncingOnClickListener {

    final ApplyDetailActivity_ViewBinding binding;
    final ApplyDetailActivity activity;

    ApplyDetailCancelListener(ApplyDetailActivity_ViewBinding binding, ApplyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
