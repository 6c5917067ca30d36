/*
 * Debounced click handler for the back view: ButterKnife's base class filters rapid repeat clicks
 * and calls doClick, which passes the view to UserTotalActivity.onViewClicked, and that finishes
 * the screen.
 */
package com.pribero.boqueen.ui.user.total;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final UserTotalActivity_ViewBinding binding;

  final UserTotalActivity activity;

  BackClickListener(UserTotalActivity_ViewBinding binding,
      UserTotalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
