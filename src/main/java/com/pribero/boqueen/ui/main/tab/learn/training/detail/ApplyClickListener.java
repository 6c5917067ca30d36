/*
 * Forwards taps on the apply button to the detail activity's onViewClicked. The debouncing base
 * ignores repeated rapid clicks.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final TrainingNoticeDetailActivity_ViewBinding binding;
  final TrainingNoticeDetailActivity activity;

  ApplyClickListener(TrainingNoticeDetailActivity_ViewBinding binding, TrainingNoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
