/*
 * A debounced click listener that forwards clicks on the service-select icon to the activity's
 * shared onViewClicked handler.
 */
package com.pribero.boqueen.ui.event.coupon.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceSelectIconListener extends DebouncingOnClickListener {
  final AddCouponActivity_ViewBinding binding;
  final AddCouponActivity activity;

  ServiceSelectIconListener(AddCouponActivity_ViewBinding binding, AddCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that debouncing lets through. The activity tells this view apart from the
   * others by its id.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
