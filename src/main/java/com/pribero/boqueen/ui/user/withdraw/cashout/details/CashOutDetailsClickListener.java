/*
 * Forwards clicks on the date-choose row to the activity's onViewClicked.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashOutDetailsClickListener extends DebouncingOnClickListener {
    final CashOutDetailsActivity_ViewBinding binding;
    final CashOutDetailsActivity activity;

    CashOutDetailsClickListener(CashOutDetailsActivity_ViewBinding binding, CashOutDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
