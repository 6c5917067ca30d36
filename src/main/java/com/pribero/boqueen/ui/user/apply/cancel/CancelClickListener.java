/*
 * Sends debounced clicks on the cancel button to the activity's onViewClicked, the handler the
 * select-all icon also uses, with the clicked view passed so the two can be told apart.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final CancelApplyActivity_ViewBinding binding;
    final CancelApplyActivity activity;

    CancelClickListener(CancelApplyActivity_ViewBinding binding, CancelApplyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
