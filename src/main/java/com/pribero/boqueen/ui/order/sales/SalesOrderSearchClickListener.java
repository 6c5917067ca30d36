/*
 * Forwards a click on the search entry to SalesOrderActivity.onViewClicked, which opens the
 * product or service order search depending on the visible list. DebouncingOnClickListener gates
 * doClick.
 */
package com.pribero.boqueen.ui.order.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesOrderSearchClickListener extends DebouncingOnClickListener {
  private final SalesOrderActivity_ViewBinding binding;
  private final SalesOrderActivity activity;

  SalesOrderSearchClickListener(
      SalesOrderActivity_ViewBinding binding, SalesOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
