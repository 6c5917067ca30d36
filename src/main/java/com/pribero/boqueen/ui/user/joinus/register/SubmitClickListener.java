/*
 * Handles clicks on the submit button by calling the activity's onViewClicked, which validates and
 * posts the application; the debouncing base drops a click that closely follows another.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final com.pribero.boqueen.ui.user.joinus.register.RegisterActivity_ViewBinding binding;

  final com.pribero.boqueen.ui.user.joinus.register.RegisterActivity activity;

  SubmitClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
