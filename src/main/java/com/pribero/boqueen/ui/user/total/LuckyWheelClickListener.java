/*
 * Debounced click handler that the view binding attaches to the go_lucky_wheel view; doClick
 * forwards the tapped view to UserTotalActivity.onViewClicked, which starts LuckyWheelActivity for
 * that id.
 */
package com.pribero.boqueen.ui.user.total;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LuckyWheelClickListener extends DebouncingOnClickListener {
  final UserTotalActivity_ViewBinding binding;

  final UserTotalActivity activity;

  LuckyWheelClickListener(UserTotalActivity_ViewBinding binding,
      UserTotalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
