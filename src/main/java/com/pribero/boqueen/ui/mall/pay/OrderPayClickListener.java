/*
 * Forwards debounced clicks on the pay button to the activity's shared click handler.
 */
package com.pribero.boqueen.ui.mall.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayClickListener extends DebouncingOnClickListener {
  final MallOrderPayActivity_ViewBinding binding;
  final MallOrderPayActivity activity;

  OrderPayClickListener(MallOrderPayActivity_ViewBinding binding, MallOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The pay branch builds and submits the request, so debouncing lowers the chance of duplicate
    // submissions.
    activity.onViewClicked(view);
  }
}
