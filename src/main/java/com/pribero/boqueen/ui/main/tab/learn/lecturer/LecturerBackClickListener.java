/*
 * Click listener that the recommend screen's binding attaches to the back view; each click that
 * passes the debounce is handed, with the clicked view, to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecturerBackClickListener extends DebouncingOnClickListener {
  final LecturerRecommendActivity_ViewBinding binding;
  final LecturerRecommendActivity activity;

  LecturerBackClickListener(LecturerRecommendActivity_ViewBinding binding, LecturerRecommendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
