/*
 * Forwards debounced clicks on the submit view to MemberTagActivity.onViewClicked, which branches
 * on the view id to send the selected tags.
 */
package com.pribero.boqueen.ui.user.tag;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final MemberTagActivity_ViewBinding binding;
  final MemberTagActivity activity;

  SubmitClickListener(MemberTagActivity_ViewBinding binding, MemberTagActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
