/*
 * Forwards debounced taps on training_pay to TrainingPayActivity.onViewClicked, whose branch for
 * that id starts the order request.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainingPayClickListener extends DebouncingOnClickListener {
  final TrainingPayActivity_ViewBinding binding;
  final TrainingPayActivity activity;

  TrainingPayClickListener(TrainingPayActivity_ViewBinding binding,
      TrainingPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
