/*
 * Debounced click listener that forwards taps on the back view to AddTagActivity.onViewClicked,
 * which finishes the screen. The base class drops quick repeat taps.
 */
package com.pribero.boqueen.ui.user.tag.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final AddTagActivity_ViewBinding binding;
  final AddTagActivity activity;

  BackClickListener(AddTagActivity_ViewBinding binding, AddTagActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
