/*
 * Forwards debounced clicks on the Alipay option row to the activity's shared click handler.
 */
package com.pribero.boqueen.ui.mall.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliSelectClickListener extends DebouncingOnClickListener {
  final MallOrderPayActivity_ViewBinding binding;
  final MallOrderPayActivity activity;

  AliSelectClickListener(MallOrderPayActivity_ViewBinding binding, MallOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passed on is the clicked one, so onViewClicked can switch on its id.
    activity.onViewClicked(view);
  }
}
