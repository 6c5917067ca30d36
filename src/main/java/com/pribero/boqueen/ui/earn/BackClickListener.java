/*
 * Click listener for the back button, installed by UserEarnActivity_ViewBinding, that debounces
 * rapid repeat taps.
 */
package com.pribero.boqueen.ui.earn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final UserEarnActivity_ViewBinding binding;

  final UserEarnActivity activity;

  BackClickListener(UserEarnActivity_ViewBinding binding, UserEarnActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // For the iv_back id, onViewClicked finishes the activity.
    activity.onViewClicked(view);
  }
}
