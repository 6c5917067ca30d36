/*
 * Forwards clicks on the back icon to the manager activity's shared onViewClicked handler, through
 * a debouncing base class that drops repeated taps.
 */
package com.pribero.boqueen.ui.user.clerk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkBackClickListener extends DebouncingOnClickListener {
  final ClerkManagerActivity_ViewBinding binding;
  final ClerkManagerActivity activity;
  ClerkBackClickListener(ClerkManagerActivity_ViewBinding binding, ClerkManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(
      View view) {
    // The same handler serves the add view too, so the view is passed along to tell the two apart.
    activity.onViewClicked(view);
  }
}
