/*
 * Debounced click listener for the enter_earn_detail view, forwarding taps to onViewClicked, which
 * opens the earnings detail screen with is_earn_type set.
 */
package com.pribero.boqueen.ui.earn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarnDetailClickListener extends DebouncingOnClickListener {
  final UserEarnActivity_ViewBinding binding;

  final UserEarnActivity activity;

  EarnDetailClickListener(UserEarnActivity_ViewBinding binding, UserEarnActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked picks its branch by view id.
    activity.onViewClicked(view);
  }
}
