/*
 * Click handler that the view binding attaches to the bank card input and removes in unbind. Its
 * debouncing base class filters rapid repeat taps, then doClick hands the tapped view to the
 * activity's onViewClicked.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardClickListener extends DebouncingOnClickListener {

    final WithdrawRebateActivity_ViewBinding binding;
    final WithdrawRebateActivity activity;

    BankCardClickListener(WithdrawRebateActivity_ViewBinding withdrawRebateActivity_ViewBinding, WithdrawRebateActivity withdrawRebateActivity) {
        super();
        binding = withdrawRebateActivity_ViewBinding;
        activity = withdrawRebateActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
