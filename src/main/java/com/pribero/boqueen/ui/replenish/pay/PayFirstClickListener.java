/*
 * Passes each click that gets through ButterKnife's debouncing to
 * ReplenishOrderPayActivity.onViewClicked, with the clicked view, so the activity can tell which
 * control fired.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayFirstClickListener extends DebouncingOnClickListener {
  final ReplenishOrderPayActivity_ViewBinding binding;
  final ReplenishOrderPayActivity activity;

  PayFirstClickListener(ReplenishOrderPayActivity_ViewBinding binding,
      ReplenishOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
