/*
 * Click listener for the back view. The ButterKnife debouncing base class filters rapid repeat
 * clicks, and doClick passes the view on to FileFilterActivity.onViewClicked.
 */
package com.pribero.boqueen.ui.file;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final FileFilterActivity_ViewBinding binding;
  final FileFilterActivity activity;

  BackClickListener(FileFilterActivity_ViewBinding binding, FileFilterActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
