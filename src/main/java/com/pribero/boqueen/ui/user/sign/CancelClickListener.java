/*
 * Forwards debounced taps on the cancel view to UserSignActivity.onViewClicked, which switches on
 * the view id; the binding passed in is stored but never read here.
 */
package com.pribero.boqueen.ui.user.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  /**
   * Kept alongside the activity; doClick uses only the activity.
   */
  final UserSignActivity_ViewBinding binding;
  final UserSignActivity activity;

  CancelClickListener(UserSignActivity_ViewBinding binding, UserSignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
