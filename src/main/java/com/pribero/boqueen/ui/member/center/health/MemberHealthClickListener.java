/*
 * Forwards a click on the health complete button to the activity's onViewClicked; the binding is
 * kept as a field, but the click uses only the activity. DebouncingOnClickListener drops clicks
 * arriving in quick succession.
 */
package com.pribero.boqueen.ui.member.center.health;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberHealthClickListener extends DebouncingOnClickListener {
  final MemberHealthActivity_ViewBinding binding;
  final MemberHealthActivity activity;

  MemberHealthClickListener(MemberHealthActivity_ViewBinding binding, MemberHealthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
