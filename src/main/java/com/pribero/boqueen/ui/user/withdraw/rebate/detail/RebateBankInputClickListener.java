/*
 * Forwards clicks on the bankcard_bank_input text view to the activity's onViewClicked. The
 * binding registers it there, and the debouncing base class drops repeat clicks that arrive before
 * it re-enables.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RebateBankInputClickListener extends DebouncingOnClickListener {
  final WithdrawRebateDetailActivity_ViewBinding binding;

  final WithdrawRebateDetailActivity target;

  RebateBankInputClickListener(WithdrawRebateDetailActivity_ViewBinding binding,
      WithdrawRebateDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
