/*
 * Click handler the view binding attaches to the prepaid-deposit row. The debouncing base class
 * drops rapid repeat clicks, and doClick passes the view to the activity's onViewClicked switch.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrepaidDepositClickListener extends DebouncingOnClickListener {
  final ReplenishOrderPayActivity_ViewBinding binding;
  final ReplenishOrderPayActivity activity;

  PrepaidDepositClickListener(ReplenishOrderPayActivity_ViewBinding binding, ReplenishOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
