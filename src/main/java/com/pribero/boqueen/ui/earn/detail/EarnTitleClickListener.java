/*
 * Forwards debounced clicks on the earn title view to the activity's onViewClicked, passing the
 * clicked view so the activity's shared handler can tell which control fired.
 */
package com.pribero.boqueen.ui.earn.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarnTitleClickListener extends DebouncingOnClickListener {
    final EarnDetailActivity_ViewBinding binding;
    final EarnDetailActivity activity;

    EarnTitleClickListener(EarnDetailActivity_ViewBinding binding, EarnDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
