/*
 * Forwards debounced pay-button clicks from the generated binding to
 * CoursePayActivity.onViewClicked. That method checks the view id before it starts the payment.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayClickListener extends DebouncingOnClickListener {
  final CoursePayActivity_ViewBinding binding;

  final CoursePayActivity activity;

  PayClickListener(CoursePayActivity_ViewBinding binding, CoursePayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
