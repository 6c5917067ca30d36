/*
 * Connects the save view of the member edit screen to MemberModifyActivity.onViewClicked, which
 * picks the action by the view it receives.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same behaviour as OtherClickListener: each debounced click is passed, with its view, to
 * onViewClicked.
 */
class SaveClickListener extends DebouncingOnClickListener {
  final MemberModifyActivity_ViewBinding binding;

  final MemberModifyActivity activity;

  SaveClickListener(MemberModifyActivity_ViewBinding binding,
      MemberModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on unchanged, so the activity can match its id.
    activity.onViewClicked(view);
  }
}
