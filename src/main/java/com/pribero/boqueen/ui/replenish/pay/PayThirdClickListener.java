/*
 * Relays clicks that pass ButterKnife's debounce to ReplenishOrderPayActivity.onViewClicked,
 * handing over the tapped view so the activity can dispatch on it.
 */
package com.pribero.boqueen.ui.replenish.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayThirdClickListener extends DebouncingOnClickListener {
  final ReplenishOrderPayActivity_ViewBinding binding;
  final ReplenishOrderPayActivity activity;

  PayThirdClickListener(ReplenishOrderPayActivity_ViewBinding binding,
      ReplenishOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
