/*
 * Debounced click handler that the view binding attaches to the operate text; each accepted click
 * goes to onViewClicked, which calls the registered listener's text callback.
 */
package com.pribero.boqueen.ui.base.tab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabOperateTextClickListener extends DebouncingOnClickListener {
  final BaseTabActivity_ViewBinding binding;
  final BaseTabActivity activity;

  TabOperateTextClickListener(BaseTabActivity_ViewBinding binding, BaseTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
