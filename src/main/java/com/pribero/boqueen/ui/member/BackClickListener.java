/*
 * Forwards debounced clicks on the back button to the member manager's shared click handler.
 */
package com.pribero.boqueen.ui.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MemberManagerActivity_ViewBinding binding;
  final MemberManagerActivity activity;

  BackClickListener(MemberManagerActivity_ViewBinding binding, MemberManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the handler can identify the back button by id.
    activity.onViewClicked(view);
  }
}
