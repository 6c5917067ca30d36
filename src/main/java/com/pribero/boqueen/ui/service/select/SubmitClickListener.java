/*
 * Click handler for the submit button. ButterKnife's DebouncingOnClickListener ignores repeated
 * taps in quick succession, and each accepted tap calls the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.service.select;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final SelectServiceActivity_ViewBinding binding;

  final SelectServiceActivity activity;

  SubmitClickListener(SelectServiceActivity_ViewBinding binding, SelectServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
