/*
 * Debounced click listener that forwards taps on the publish view to AddTagActivity.onViewClicked,
 * which checks the name and submits it. The base class ignores a fast second tap.
 */
package com.pribero.boqueen.ui.user.tag.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
  final AddTagActivity_ViewBinding binding;
  final AddTagActivity activity;

  PublishClickListener(AddTagActivity_ViewBinding binding, AddTagActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
