/*
 * Forwards a click on the back view to ServiceOrderActivity.onViewClicked, which finishes the
 * activity. The debouncing base class decides when doClick runs.
 */
package com.pribero.boqueen.ui.order.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderBackClickListener extends DebouncingOnClickListener {
  private final ServiceOrderActivity_ViewBinding binding;
  private final ServiceOrderActivity activity;

  ServiceOrderBackClickListener(ServiceOrderActivity_ViewBinding binding,
      ServiceOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
