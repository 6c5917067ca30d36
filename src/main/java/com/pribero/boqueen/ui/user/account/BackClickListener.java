/*
 * Debounced click handler for the back button. It forwards to the activity's onViewClicked, which
 * finishes the screen.
 */
package com.pribero.boqueen.ui.user.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final IUserAccountActivity_ViewBinding binding;
    final IUserAccountActivity activity;

    BackClickListener(IUserAccountActivity_ViewBinding binding, IUserAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
