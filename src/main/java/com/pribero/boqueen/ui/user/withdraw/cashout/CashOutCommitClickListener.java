/*
 * Sends a debounced click to CashOutActivity.onViewClicked, handing over the view so its id
 * decides the action. The references are set once and never reassigned.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: after one handled click, all debouncing listeners ignore taps until the next frame.
 */
class CashOutCommitClickListener extends DebouncingOnClickListener {
  final CashOutActivity_ViewBinding binding;
  final CashOutActivity activity;

  CashOutCommitClickListener(CashOutActivity_ViewBinding binding, CashOutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
