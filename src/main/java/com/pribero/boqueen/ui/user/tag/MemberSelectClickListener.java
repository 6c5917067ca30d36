/*
 * Forwards debounced clicks on the member-select view to MemberTagActivity.onViewClicked, which
 * branches on the view id to open member selection.
 */
package com.pribero.boqueen.ui.user.tag;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberSelectClickListener extends DebouncingOnClickListener {
  final MemberTagActivity_ViewBinding binding;
  final MemberTagActivity activity;

  MemberSelectClickListener(MemberTagActivity_ViewBinding binding, MemberTagActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
