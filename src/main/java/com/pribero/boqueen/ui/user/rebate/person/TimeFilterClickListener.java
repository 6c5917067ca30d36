/*
 * Forwards a click on the time filter text to PersonPerformanceActivity.onViewClicked, passing the
 * view so the shared handler can branch on its id; the base listener debounces rapid taps.
 */
package com.pribero.boqueen.ui.user.rebate.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeFilterClickListener extends DebouncingOnClickListener {
  private final PersonPerformanceActivity_ViewBinding viewBinding;

  private final PersonPerformanceActivity activity;

  TimeFilterClickListener(PersonPerformanceActivity_ViewBinding viewBinding,
  PersonPerformanceActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
