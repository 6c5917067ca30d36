/*
 * Click handler for the course praise view in the audio detail binding; after the debouncing base
 * class filters rapid repeats, each click goes to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoursePraiseClickListener extends DebouncingOnClickListener {
  final CourseAudioDetailActivity_ViewBinding binding;
  final CourseAudioDetailActivity activity;

  CoursePraiseClickListener(CourseAudioDetailActivity_ViewBinding binding,
      CourseAudioDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
