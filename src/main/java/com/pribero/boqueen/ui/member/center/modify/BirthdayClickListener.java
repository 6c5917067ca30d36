/*
 * Receives debounced clicks on the birthday row and passes them to the activity's onViewClicked.
 * There the view id selects the birthday date picker with type 0.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
    final MemberModifyActivity_ViewBinding binding;
    final MemberModifyActivity activity;

    BirthdayClickListener(MemberModifyActivity_ViewBinding binding, MemberModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
};
