/*
 * Forwards the debounced click to ApplySuccessActivity.onViewClicked. The tapped view is not
 * passed on, so every view this listener is set on gets the same handling.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplySuccessClickListener extends DebouncingOnClickListener {
  final ApplySuccessActivity_ViewBinding binding;
  final ApplySuccessActivity activity;

  ApplySuccessClickListener(ApplySuccessActivity_ViewBinding binding,
      ApplySuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
