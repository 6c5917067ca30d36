/*
 * Forwards a click on the search entry to ServiceOrderActivity.onViewClicked, which opens
 * ServiceOrderSearchActivity. The debouncing base class decides when doClick runs.
 */
package com.pribero.boqueen.ui.order.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderSearchClickListener extends DebouncingOnClickListener {
  private final ServiceOrderActivity_ViewBinding binding;
  private final ServiceOrderActivity activity;

  ServiceOrderSearchClickListener(
      ServiceOrderActivity_ViewBinding binding, ServiceOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
