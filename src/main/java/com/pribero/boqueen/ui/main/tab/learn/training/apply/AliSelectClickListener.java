/*
 * Routes taps on the ali_select pay option to TrainingPayActivity.onViewClicked with the tapped
 * view, so the activity's switch picks the branch; the debouncing base drops rapid repeat taps.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliSelectClickListener extends DebouncingOnClickListener {
  final TrainingPayActivity_ViewBinding binding;
  final TrainingPayActivity activity;

  AliSelectClickListener(TrainingPayActivity_ViewBinding binding,
      TrainingPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
