/*
 * Sends debounced taps on the previous-month view to UserSignActivity.onViewClicked, which chooses
 * its branch by view id; the stored binding field goes unread here.
 */
package com.pribero.boqueen.ui.user.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousMonthClickListener extends DebouncingOnClickListener {
  final UserSignActivity_ViewBinding binding;
  final UserSignActivity activity;

  PreviousMonthClickListener(UserSignActivity_ViewBinding binding, UserSignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
