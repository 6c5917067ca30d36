/*
 * Receives debounced clicks on the avatar row and passes them to the activity's onViewClicked.
 * That handler then opens the bottom photo dialog.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener extends DebouncingOnClickListener {
    final MemberModifyActivity_ViewBinding binding;
    final MemberModifyActivity activity;

    HeaderClickListener(MemberModifyActivity_ViewBinding binding, MemberModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
};
