/*
 * Receives debounced clicks on the address row and passes them to the activity's shared
 * onViewClicked handler. That handler then picks its action by the view id.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class filters rapid repeat clicks before doClick runs.
 */
class AddressClickListener extends DebouncingOnClickListener {
    final MemberModifyActivity_ViewBinding binding;
    final MemberModifyActivity activity;

    AddressClickListener(MemberModifyActivity_ViewBinding binding, MemberModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
};
