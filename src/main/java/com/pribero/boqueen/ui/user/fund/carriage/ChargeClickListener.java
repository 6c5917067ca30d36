/*
 * Forwards clicks on the view registered with id charge_money to
 * UserCarriageActivity.onViewClicked, so a quick double tap is filtered by the debouncing base
 * rather than creating two orders.
 */
package com.pribero.boqueen.ui.user.fund.carriage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChargeClickListener extends DebouncingOnClickListener {
    final UserCarriageActivity_ViewBinding binding;
    final UserCarriageActivity activity;

    ChargeClickListener(UserCarriageActivity_ViewBinding binding, UserCarriageActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
