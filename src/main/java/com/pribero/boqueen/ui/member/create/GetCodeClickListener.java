/*
 * Forwards debounced clicks on the get-code button to the activity's onViewClicked, which
 * validates the phone and requests a verification code.
 */
package com.pribero.boqueen.ui.member.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
    final CreateMemberActivity_ViewBinding binding;

    final CreateMemberActivity activity;

    GetCodeClickListener(CreateMemberActivity_ViewBinding viewBinding, CreateMemberActivity target) {
        binding = viewBinding;

        activity = target;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can dispatch on its id.
        activity.onViewClicked(p0);
    }
}
