/*
 * Forwards clicks on the view registered with id ali_select to UserCarriageActivity.onViewClicked,
 * with the ButterKnife DebouncingOnClickListener base filtering out rapid repeat taps.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliSelectClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity activity;

    AliSelectClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
