/*
 * Forwards debounced clicks from the iv_back view to SalesWebActivity.onViewClicked, which
 * finishes the activity; rapid repeat taps within the debounce window are ignored.
 */
package com.pribero.boqueen.ui.web.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SalesWebActivity_ViewBinding binding;
  final SalesWebActivity activity;

  BackClickListener(SalesWebActivity_ViewBinding binding, SalesWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
