/*
 * Routes a tap, after the shared debounce, to CashOutActivity.onViewClicked with the same view.
 * The binding and activity come from the constructor and stay fixed.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: repeat taps before the next frame are dropped, including taps on other bound views.
 */
class CashOutWithdrawHistoryClickListener extends DebouncingOnClickListener {
  final CashOutActivity_ViewBinding binding;
  final CashOutActivity activity;

  CashOutWithdrawHistoryClickListener(CashOutActivity_ViewBinding binding, CashOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
