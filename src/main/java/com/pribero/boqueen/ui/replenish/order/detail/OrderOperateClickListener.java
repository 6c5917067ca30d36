/*
 * A debounced click handler for the detail screen's operate button that forwards each accepted
 * click to activity.onViewClicked. The ButterKnife DebouncingOnClickListener base drops clicks
 * that arrive in quick succession.
 */
package com.pribero.boqueen.ui.replenish.order.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderOperateClickListener extends DebouncingOnClickListener {
  final ReplenishOrderDetailActivity_ViewBinding binding;

  final ReplenishOrderDetailActivity activity;

  OrderOperateClickListener(ReplenishOrderDetailActivity_ViewBinding binding,
      ReplenishOrderDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
