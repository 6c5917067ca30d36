/*
 * Forwards taps on the initiated-orders filter tab to onViewClicked, which switches lists only
 * when the initiated side is not already selected; the base class debounces rapid repeat taps.
 */
package com.pribero.boqueen.ui.replenish.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InitiatedFilterClickListener extends DebouncingOnClickListener {
  final ReplenishOrderActivity_ViewBinding binding;

  final ReplenishOrderActivity activity;

  InitiatedFilterClickListener(ReplenishOrderActivity_ViewBinding binding, ReplenishOrderActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
