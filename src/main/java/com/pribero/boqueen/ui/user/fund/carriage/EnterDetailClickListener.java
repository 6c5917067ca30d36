/*
 * Forwards clicks on the view registered with id enter_carriage_detail to
 * UserCarriageActivity.onViewClicked, with the ButterKnife DebouncingOnClickListener base
 * filtering out rapid repeat taps.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterDetailClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity activity;

    EnterDetailClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
