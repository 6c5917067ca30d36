/*
 * Debounced click listener on the avatar. onViewClicked opens MemberModifyActivity for a result
 * with the cached MemberInfo, exactly as the edit button does.
 */
package com.pribero.boqueen.ui.member.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberHeaderClickListener extends DebouncingOnClickListener {
  final MemberCenterActivity_ViewBinding binding;
  final MemberCenterActivity activity;

  MemberHeaderClickListener(MemberCenterActivity_ViewBinding binding, MemberCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
