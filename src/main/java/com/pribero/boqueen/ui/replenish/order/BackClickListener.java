/*
 * Forwards taps on the back button to ReplenishOrderActivity.onViewClicked, which finishes the
 * activity for this view id; the debouncing base class filters rapid repeat taps before doClick
 * runs.
 */
package com.pribero.boqueen.ui.replenish.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ReplenishOrderActivity_ViewBinding binding;

  final ReplenishOrderActivity activity;

  BackClickListener(ReplenishOrderActivity_ViewBinding binding,
      ReplenishOrderActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
