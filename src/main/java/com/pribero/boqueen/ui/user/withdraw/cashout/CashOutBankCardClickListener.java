/*
 * Calls CashOutActivity.onViewClicked with the tapped view. The activity, not this class, decides
 * what the tap does; this class only holds the two references.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced like the other cash-out listeners, so rapid repeat taps are ignored until the next
 * frame.
 */
class CashOutBankCardClickListener extends DebouncingOnClickListener {
  final CashOutActivity_ViewBinding binding;
  final CashOutActivity activity;

  CashOutBankCardClickListener(CashOutActivity_ViewBinding binding, CashOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
