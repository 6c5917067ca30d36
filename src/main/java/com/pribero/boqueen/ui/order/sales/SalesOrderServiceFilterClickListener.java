/*
 * Forwards a click on the service filter label to SalesOrderActivity.onViewClicked, which shows
 * the service list unless it is already selected. The debouncing base class gates doClick.
 */
package com.pribero.boqueen.ui.order.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesOrderServiceFilterClickListener extends DebouncingOnClickListener {
  private final SalesOrderActivity_ViewBinding binding;
  private final SalesOrderActivity activity;

  SalesOrderServiceFilterClickListener(
      SalesOrderActivity_ViewBinding binding, SalesOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
