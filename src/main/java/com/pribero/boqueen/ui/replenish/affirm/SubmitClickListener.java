/*
 * Routes taps on the submit control to the activity's onViewClicked through ButterKnife's
 * debouncing listener, which ignores a second tap fired before the first has been handled.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final OrderAffirmActivity_ViewBinding binding;
  final OrderAffirmActivity activity;
  SubmitClickListener(OrderAffirmActivity_ViewBinding _binding, OrderAffirmActivity _activity) {
        super();
        this.binding = _binding;
        this.activity = _activity;
      }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
