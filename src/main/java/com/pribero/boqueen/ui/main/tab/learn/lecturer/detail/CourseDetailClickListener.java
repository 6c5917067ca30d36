/*
 * Forwards clicks to the course video detail activity's onViewClicked handler, passing the clicked
 * view unchanged. ButterKnife's DebouncingOnClickListener first filters out rapid repeat taps.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CourseDetailClickListener extends DebouncingOnClickListener {
  final CourseVideoDetailActivity_ViewBinding binding;

  final CourseVideoDetailActivity activity;

  CourseDetailClickListener(CourseVideoDetailActivity_ViewBinding binding,
      CourseVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
