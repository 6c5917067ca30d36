/*
 * Passes taps on one more offline payment control through to the fragment's onViewClicked method,
 * after the debouncing base class lets them through.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflinePaymentClickListener4 extends DebouncingOnClickListener {
  final OfflinePaymentFragment_ViewBinding binding;
  final OfflinePaymentFragment fragment;

  OfflinePaymentClickListener4(OfflinePaymentFragment_ViewBinding offlinePaymentFragment_ViewBinding, OfflinePaymentFragment offlinePaymentFragment) {
    this.binding = offlinePaymentFragment_ViewBinding;
    this.fragment = offlinePaymentFragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is the only information the fragment gets about which control fired.
    this.fragment.onViewClicked(view);
  }
}
