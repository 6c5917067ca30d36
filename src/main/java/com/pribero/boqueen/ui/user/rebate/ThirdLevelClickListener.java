/*
 * Forwards clicks to UserRebateActivity.onViewClicked, where the switch on view.getId() picks the
 * action. The stored binding is never read here, and the activity reference is its only use.
 */
package com.pribero.boqueen.ui.user.rebate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps to onViewClicked with the tapped view; the debouncing base class drops rapid repeat
 * clicks.
 */
class ThirdLevelClickListener extends DebouncingOnClickListener {
  final UserRebateActivity_ViewBinding binding;

  final UserRebateActivity activity;

  ThirdLevelClickListener(UserRebateActivity_ViewBinding binding, UserRebateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the shared handler can tell which control was tapped.
    this.activity.onViewClicked(view);
  }
}
