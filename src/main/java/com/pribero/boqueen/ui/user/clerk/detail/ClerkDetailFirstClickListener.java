/*
 * Debounced click listener holding the clerk detail view binding and activity; the Butter Knife
 * base drops rapid repeat taps, and doClick passes the tapped view to the activity's
 * onViewClicked.
 */
package com.pribero.boqueen.ui.user.clerk.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkDetailFirstClickListener extends DebouncingOnClickListener {
    final ClerkDetailActivity_ViewBinding binding;
    final ClerkDetailActivity activity;

    ClerkDetailFirstClickListener(ClerkDetailActivity_ViewBinding binding, ClerkDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
