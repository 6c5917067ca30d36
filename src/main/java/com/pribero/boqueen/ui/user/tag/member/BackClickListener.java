/*
 * Forwards debounced taps on the member select screen's back view to
 * MemberSelectActivity.onViewClicked. It keeps the binding that created it alongside the activity.
 */
package com.pribero.boqueen.ui.user.tag.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MemberSelectActivity_ViewBinding binding;
  final MemberSelectActivity activity;

  BackClickListener(MemberSelectActivity_ViewBinding binding, MemberSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
