/*
 * Forwards debounced taps on the share icon to DetailWebActivity.onViewClicked, which opens the
 * share dialog only when sharing is enabled; DetailWebActivity_ViewBinding creates and detaches
 * it.
 */
package com.pribero.boqueen.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final DetailWebActivity_ViewBinding binding;
  final DetailWebActivity activity;

  ShareClickListener(DetailWebActivity_ViewBinding binding, DetailWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
