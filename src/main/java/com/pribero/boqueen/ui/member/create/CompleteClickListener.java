/*
 * Forwards debounced clicks on the complete button to the activity's onViewClicked, which switches
 * on the view id and submits the new member.
 */
package com.pribero.boqueen.ui.member.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteClickListener extends DebouncingOnClickListener {
    final CreateMemberActivity_ViewBinding binding;

    final CreateMemberActivity activity;

    CompleteClickListener(CreateMemberActivity_ViewBinding viewBinding, CreateMemberActivity target) {
        binding = viewBinding;

        activity = target;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed through unchanged so onViewClicked can dispatch on its id.
        activity.onViewClicked(p0);
    }
}
