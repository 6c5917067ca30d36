/*
 * Relays debounced clicks on the submit control to SalesProductActivity.onViewClicked, which takes
 * no view. SalesProductActivity_ViewBinding installs this listener and clears it on unbind.
 */
package com.pribero.boqueen.ui.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesSubmitClickListener extends DebouncingOnClickListener {
  final SalesProductActivity_ViewBinding binding;
  final SalesProductActivity activity;

  SalesSubmitClickListener(SalesProductActivity_ViewBinding binding, SalesProductActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
