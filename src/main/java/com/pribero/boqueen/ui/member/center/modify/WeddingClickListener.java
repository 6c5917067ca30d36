/*
 * Receives debounced clicks on the wedding row and passes them to the activity's onViewClicked.
 * There the view id selects the date picker with type 1.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeddingClickListener extends DebouncingOnClickListener {
    final MemberModifyActivity_ViewBinding binding;
    final MemberModifyActivity activity;

    WeddingClickListener(MemberModifyActivity_ViewBinding binding, MemberModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
};
