/*
 * Forwards clicks on the commit button to onViewClicked, with debouncing.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitListener extends DebouncingOnClickListener {
  final AddCouponActivity_ViewBinding binding;
  final AddCouponActivity activity;

  CommitListener(AddCouponActivity_ViewBinding binding, AddCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Debouncing helps prevent a quick double tap from sending the same submission twice.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
