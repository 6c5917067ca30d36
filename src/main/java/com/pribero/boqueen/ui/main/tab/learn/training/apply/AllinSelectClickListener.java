/*
 * Debounced bridge for the pay screen. It is built with the binding and TrainingPayActivity and
 * forwards each accepted click unchanged to onViewClicked; the references never change after the
 * constructor.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view on, so onViewClicked can tell which bound
 * view fired.
 */
class AllinSelectClickListener extends DebouncingOnClickListener {
  final TrainingPayActivity_ViewBinding binding;
  final TrainingPayActivity activity;

  AllinSelectClickListener(TrainingPayActivity_ViewBinding binding, TrainingPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
