/*
 * Forwards a click on the product filter label to SalesOrderActivity.onViewClicked, which shows
 * the product list unless it is already selected. The debouncing base class gates doClick.
 */
package com.pribero.boqueen.ui.order.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesOrderProductFilterClickListener extends DebouncingOnClickListener {
  private final SalesOrderActivity_ViewBinding binding;
  private final SalesOrderActivity activity;

  SalesOrderProductFilterClickListener(
      SalesOrderActivity_ViewBinding binding, SalesOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
