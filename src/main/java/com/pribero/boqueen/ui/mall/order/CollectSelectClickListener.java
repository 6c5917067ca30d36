/*
 * Forwards clicks on the collect option icon, where the order screen's binding attaches it, to
 * OrderInfoActivity.onViewClicked; the ButterKnife base class suppresses rapid repeat clicks.
 */
package com.pribero.boqueen.ui.mall.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectSelectClickListener extends DebouncingOnClickListener {
  final OrderInfoActivity_ViewBinding binding;

  final OrderInfoActivity activity;

  CollectSelectClickListener(OrderInfoActivity_ViewBinding binding, OrderInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
