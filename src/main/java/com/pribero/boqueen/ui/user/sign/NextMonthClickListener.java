/*
 * Routes debounced taps on the next-month view to UserSignActivity.onViewClicked, which picks its
 * branch from the view id; the stored binding is never read.
 */
package com.pribero.boqueen.ui.user.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextMonthClickListener extends DebouncingOnClickListener {
  final UserSignActivity_ViewBinding binding;
  final UserSignActivity activity;

  NextMonthClickListener(UserSignActivity_ViewBinding binding, UserSignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
