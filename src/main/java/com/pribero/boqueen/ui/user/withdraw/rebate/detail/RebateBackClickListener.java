/*
 * Receives clicks on the iv_back view, where the view binding registers it, and forwards each
 * click that ButterKnife's debouncing lets through to the activity's shared onViewClicked.
 */
package com.pribero.boqueen.ui.user.withdraw.rebate.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RebateBackClickListener extends DebouncingOnClickListener {
  final WithdrawRebateDetailActivity_ViewBinding binding;

  final WithdrawRebateDetailActivity target;

  RebateBackClickListener(WithdrawRebateDetailActivity_ViewBinding binding,
      WithdrawRebateDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
