/*
 * Click listener for the bargain edit view: DebouncingOnClickListener calls doClick, and doClick
 * forwards to the activity's no-argument onViewClicked.
 */
package com.pribero.boqueen.ui.event.bargain.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainEditClickListener extends DebouncingOnClickListener {
  final BargainDetailActivity_ViewBinding binding;

  final BargainDetailActivity activity;

  BargainEditClickListener(BargainDetailActivity_ViewBinding binding,
      BargainDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so the activity's handler cannot tell which view fired.
    activity.onViewClicked();
  }
}
