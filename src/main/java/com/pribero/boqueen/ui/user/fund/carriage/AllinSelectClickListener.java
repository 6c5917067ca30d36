/*
 * Forwards clicks on the view registered with id allin_select to
 * UserCarriageActivity.onViewClicked, with the ButterKnife DebouncingOnClickListener base
 * filtering out rapid repeat taps.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllinSelectClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity activity;

    AllinSelectClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
