/*
 * Forwards debounced taps on wx_select to TrainingPayActivity.onViewClicked with the view, whose
 * branch marks that option and unmarks the other.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxSelectClickListener extends DebouncingOnClickListener {
  final TrainingPayActivity_ViewBinding binding;
  final TrainingPayActivity activity;

  WxSelectClickListener(TrainingPayActivity_ViewBinding binding,
      TrainingPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
