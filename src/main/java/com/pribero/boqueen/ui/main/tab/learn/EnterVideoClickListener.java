/*
 * Debounced click handler for enter_more_video in LearnCenterFragment; each accepted click is
 * passed to onViewClicked, which starts VideoCourseActivity.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterVideoClickListener extends DebouncingOnClickListener {
  final LearnCenterFragment_ViewBinding binding;

  final LearnCenterFragment fragment;

  EnterVideoClickListener(LearnCenterFragment_ViewBinding binding,
      LearnCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
