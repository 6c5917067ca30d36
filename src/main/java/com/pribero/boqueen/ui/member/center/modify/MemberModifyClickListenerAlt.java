package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same behaviour as MemberModifyClickListener: each debounced click is passed, with its view, to
 * onViewClicked.
 */
class MemberModifyClickListenerAlt extends DebouncingOnClickListener {
  final MemberModifyActivity_ViewBinding binding;

  final MemberModifyActivity activity;

  MemberModifyClickListenerAlt(MemberModifyActivity_ViewBinding binding,
      MemberModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
