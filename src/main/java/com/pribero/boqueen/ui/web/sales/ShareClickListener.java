/*
 * Forwards debounced clicks from the share_detail view to SalesWebActivity.onViewClicked, ignoring
 * rapid repeat taps within the debounce window.
 */
package com.pribero.boqueen.ui.web.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final SalesWebActivity_ViewBinding binding;
  final SalesWebActivity activity;

  ShareClickListener(SalesWebActivity_ViewBinding binding, SalesWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
