/*
 * Forwards a tap on the service list's back view to ServiceProjectActivity.onViewClicked with the
 * tapped view, while ButterKnife's debouncing base class drops taps that come in quick succession.
 */
package com.pribero.boqueen.ui.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceBackClickListener extends DebouncingOnClickListener {
  final ServiceProjectActivity_ViewBinding binding;

  final ServiceProjectActivity activity;

  ServiceBackClickListener(final ServiceProjectActivity_ViewBinding binding, final ServiceProjectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
