/*
 * Passes the view of each debounced click to the activity's onViewClicked, so the result depends
 * only on that view's id. An id outside that switch falls to the default branch and does nothing.
 */
package com.pribero.boqueen.ui.user.rebate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as ThirdLevelClickListener. The base class swallows quick repeat taps before doClick runs.
 */
class ThirdProductClickListener extends DebouncingOnClickListener {
  final UserRebateActivity_ViewBinding binding;

  final UserRebateActivity activity;

  ThirdProductClickListener(UserRebateActivity_ViewBinding binding, UserRebateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the shared handler can tell which control was tapped.
    this.activity.onViewClicked(view);
  }
}
