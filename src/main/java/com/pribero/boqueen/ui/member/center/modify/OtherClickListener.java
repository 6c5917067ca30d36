/*
 * Connects a bound view of the member edit screen to MemberModifyActivity.onViewClicked, which
 * chooses the action by the view it receives.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the activity; DebouncingOnClickListener calls doClick only after
 * its own debounce check passes.
 */
class OtherClickListener extends DebouncingOnClickListener {
  final MemberModifyActivity_ViewBinding binding;

  final MemberModifyActivity activity;

  OtherClickListener(MemberModifyActivity_ViewBinding binding,
      MemberModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on unchanged, so the activity can tell which bound view fired.
    activity.onViewClicked(view);
  }
}
