/*
 * Forwards debounced clicks to OrderInfoActivity.onViewClicked and passes the clicked view along,
 * so one handler can serve several views.
 */
package com.pribero.boqueen.ui.mall.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoClickListener extends DebouncingOnClickListener {
  final OrderInfoActivity_ViewBinding binding;
  final OrderInfoActivity activity;

  OrderInfoClickListener(OrderInfoActivity_ViewBinding orderInfoActivity_ViewBinding,
                         OrderInfoActivity target) {
    this.binding = orderInfoActivity_ViewBinding;
    this.activity = target;
  }
  @Override
  public void doClick(View view) {
    // The debouncing base class calls doClick only for clicks it does not drop as too close to a
    // previous one.
    activity.onViewClicked(view);
  }
}
