/*
 * Forwards a click on the back view to SalesOrderActivity.onViewClicked, which finishes the
 * activity; the debouncing base class decides when doClick runs.
 */
package com.pribero.boqueen.ui.order.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesOrderBackClickListener extends DebouncingOnClickListener {
  private final SalesOrderActivity_ViewBinding binding;
  private final SalesOrderActivity activity;

  SalesOrderBackClickListener(
      SalesOrderActivity_ViewBinding binding, SalesOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
