/*
 * Forwards debounced clicks on order_operate to MallOrderDetailActivity.onViewClicked, which takes
 * no argument, so the clicked view is dropped.
 */
package com.pribero.boqueen.ui.mall.order.status.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallOrderDetailClickListener extends DebouncingOnClickListener {
  final MallOrderDetailActivity_ViewBinding binding;
  final MallOrderDetailActivity activity;

  MallOrderDetailClickListener(MallOrderDetailActivity_ViewBinding mallOrderDetailActivity_ViewBinding,
                               MallOrderDetailActivity target) {
    this.binding = mallOrderDetailActivity_ViewBinding;
    this.activity = target;
  }
  @Override
  public void doClick(View view) {
    // Reached only for clicks that the debouncing base class lets through.
    activity.onViewClicked();
  }
}
