/*
 * Forwards debounced clicks on the visited-members filter to the member manager's shared click
 * handler.
 */
package com.pribero.boqueen.ui.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitMemberClickListener extends DebouncingOnClickListener {
  final MemberManagerActivity_ViewBinding binding;
  final MemberManagerActivity activity;

  VisitMemberClickListener(MemberManagerActivity_ViewBinding binding,
      MemberManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the handler can tell the filters apart by id.
    activity.onViewClicked(view);
  }
}
