/*
 * Debounced click listener for the add-coupon view that forwards each click to CouponActivity's
 * onViewClicked.
 */
package com.pribero.boqueen.ui.event.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final CouponActivity_ViewBinding binding;

  final CouponActivity activity;

  CouponClickListener(CouponActivity_ViewBinding binding,
      CouponActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not passed to the activity's handler.
    activity.onViewClicked();
  }
}
