/*
 * Forwards debounced taps on add_training_people to TrainingApplyActivity.onViewClicked with the
 * view, which the activity uses to tell this target from the other.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainingApplyClickListener extends DebouncingOnClickListener {
  final TrainingApplyActivity_ViewBinding binding;
  final TrainingApplyActivity activity;

  TrainingApplyClickListener(TrainingApplyActivity_ViewBinding binding,
      TrainingApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
