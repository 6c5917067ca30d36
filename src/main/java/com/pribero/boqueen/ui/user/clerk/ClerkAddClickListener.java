/*
 * Forwards clicks on the add-clerk view to the manager activity's shared onViewClicked handler,
 * through a debouncing base class that drops repeated taps.
 */
package com.pribero.boqueen.ui.user.clerk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkAddClickListener extends DebouncingOnClickListener {
  final ClerkManagerActivity_ViewBinding binding;
  final ClerkManagerActivity activity;
  ClerkAddClickListener(ClerkManagerActivity_ViewBinding binding, ClerkManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(
      View view) {
    // The clicked view is passed along so the shared handler can tell which view was tapped.
    activity.onViewClicked(view);
  }
}
