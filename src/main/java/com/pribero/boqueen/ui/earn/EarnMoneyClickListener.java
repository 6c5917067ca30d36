/*
 * Debounced click listener for the all_earn_money view; onViewClicked opens EarnDetailActivity for
 * it with no extras.
 */
package com.pribero.boqueen.ui.earn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarnMoneyClickListener extends DebouncingOnClickListener {
  final UserEarnActivity_ViewBinding binding;

  final UserEarnActivity activity;

  EarnMoneyClickListener(UserEarnActivity_ViewBinding binding, UserEarnActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This is the same handler the other three listeners call; the view id picks the branch.
    activity.onViewClicked(view);
  }
}
