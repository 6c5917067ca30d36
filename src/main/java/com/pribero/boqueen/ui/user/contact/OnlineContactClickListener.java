/*
 * Debounced click listener for the online contact view; doClick forwards the view to
 * OnlineContactActivity.onViewClicked, which opens the stored support URL for this id.
 */
package com.pribero.boqueen.ui.user.contact;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineContactClickListener extends DebouncingOnClickListener {
    final OnlineContactActivity_ViewBinding binding;
    final OnlineContactActivity activity;

    OnlineContactClickListener(OnlineContactActivity_ViewBinding binding, OnlineContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
