/*
 * Sends debounced clicks to the activity's onViewClicked(View). It behaves the same as the other
 * two pay click listeners, so the activity must branch on the view it receives.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySecondClickListener extends DebouncingOnClickListener {
  final ReplenishOrderPayActivity_ViewBinding binding;
  final ReplenishOrderPayActivity activity;

  PaySecondClickListener(ReplenishOrderPayActivity_ViewBinding binding,
      ReplenishOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
