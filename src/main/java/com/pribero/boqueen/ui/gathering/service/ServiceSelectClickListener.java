/*
 * Passes taps on the service selection confirm button to the activity's onViewClicked, which takes
 * no argument because only this single button is wired to it.
 */
package com.pribero.boqueen.ui.gathering.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceSelectClickListener extends DebouncingOnClickListener {
  final ServiceSelectActivity_ViewBinding binding;
  final ServiceSelectActivity activity;

  ServiceSelectClickListener(ServiceSelectActivity_ViewBinding serviceSelectActivity_ViewBinding, ServiceSelectActivity serviceSelectActivity) {
    this.binding = serviceSelectActivity_ViewBinding;
    this.activity = serviceSelectActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
