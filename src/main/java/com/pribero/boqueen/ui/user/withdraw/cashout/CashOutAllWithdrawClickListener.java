/*
 * Passes each tap that survives the debounce to CashOutActivity.onViewClicked unchanged. Both
 * final fields are assigned only in the constructor.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; taps before the next frame after a handled click are ignored.
 */
class CashOutAllWithdrawClickListener extends DebouncingOnClickListener {
  final CashOutActivity_ViewBinding binding;
  final CashOutActivity activity;

  CashOutAllWithdrawClickListener(CashOutActivity_ViewBinding binding, CashOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
