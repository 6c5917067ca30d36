/*
 * Debounced click handler that the view binding attaches to the back button; each accepted click
 * goes to the activity's onViewClicked, which finishes it.
 */
package com.pribero.boqueen.ui.base.tab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final BaseTabActivity_ViewBinding binding;
  final BaseTabActivity activity;

  BackClickListener(BaseTabActivity_ViewBinding binding, BaseTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
