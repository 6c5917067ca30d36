/*
 * Sends taps on the logistics-select icon to the activity's onViewClicked with ButterKnife
 * debouncing, so quick repeat taps on the icon reach the handler only once.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogisticsSelectClickListener extends DebouncingOnClickListener {
  final OrderAffirmActivity_ViewBinding binding;
  final OrderAffirmActivity activity;
  LogisticsSelectClickListener(OrderAffirmActivity_ViewBinding _binding, OrderAffirmActivity _activity) {
        super();
        this.binding = _binding;
        this.activity = _activity;
      }
  @Override
  public void doClick(View view) {
    // The handler receives the view, and its id is what separates this tap from taps on the
    // express icon and submit control.
    activity.onViewClicked(view);
  }
}
