/*
 * Forwards taps on the express-select icon to the activity's shared onViewClicked handler, and
 * ButterKnife's debouncing drops a tap that arrives while an earlier one is still being handled.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpressSelectClickListener extends DebouncingOnClickListener {
  final OrderAffirmActivity_ViewBinding binding;
  final OrderAffirmActivity activity;
  ExpressSelectClickListener(OrderAffirmActivity_ViewBinding _binding, OrderAffirmActivity _activity) {
        super();
        this.binding = _binding;
        this.activity = _activity;
      }
  @Override
  public void doClick(View view) {
    // The logistics and submit listeners call this same handler, so the view passed in is what
    // tells it which control was tapped.
    activity.onViewClicked(view);
  }
}
