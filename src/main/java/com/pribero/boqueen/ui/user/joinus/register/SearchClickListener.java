/*
 * Handles clicks on the level field by calling the activity's onViewSearch, which opens the level
 * picker; ButterKnife's debouncing base drops a click that closely follows another.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final com.pribero.boqueen.ui.user.joinus.register.RegisterActivity_ViewBinding binding;

  final com.pribero.boqueen.ui.user.joinus.register.RegisterActivity activity;

  SearchClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewSearch();
  }
}
