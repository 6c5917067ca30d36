/*
 * Forwards debounced taps on training_apply_next to TrainingApplyActivity.onViewClicked with the
 * view, so the activity can switch on its id.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainingApplyNextListener extends DebouncingOnClickListener {
  final TrainingApplyActivity_ViewBinding binding;
  final TrainingApplyActivity activity;

  TrainingApplyNextListener(TrainingApplyActivity_ViewBinding binding,
      TrainingApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
