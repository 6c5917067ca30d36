/*
 * Debounced click handler attached to the user_sign view; doClick forwards the view to
 * UserTotalActivity.onViewClicked, which opens UserSignActivity for a result with REQUEST_SIGN.
 */
package com.pribero.boqueen.ui.user.total;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener extends DebouncingOnClickListener {
  final UserTotalActivity_ViewBinding binding;

  final UserTotalActivity activity;

  SignClickListener(UserTotalActivity_ViewBinding binding,
      UserTotalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
