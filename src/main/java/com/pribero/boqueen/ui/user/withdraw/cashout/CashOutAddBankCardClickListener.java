/*
 * Forwards a debounced tap to CashOutActivity.onViewClicked with the original view, so the
 * activity can branch on its id. The binding and activity are fixed when the listener is built.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: once a click is handled, further taps on any debouncing listener are dropped until
 * the next frame.
 */
class CashOutAddBankCardClickListener extends DebouncingOnClickListener {
  final CashOutActivity_ViewBinding binding;
  final CashOutActivity activity;

  CashOutAddBankCardClickListener(CashOutActivity_ViewBinding binding, CashOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
