/*
 * Forwards debounced taps on the enter_member_search view to MemberSelectActivity.onViewClicked.
 * The base class drops further taps in quick succession after the first.
 */
package com.pribero.boqueen.ui.user.tag.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final MemberSelectActivity_ViewBinding binding;
  final MemberSelectActivity activity;

  SearchClickListener(MemberSelectActivity_ViewBinding binding, MemberSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
