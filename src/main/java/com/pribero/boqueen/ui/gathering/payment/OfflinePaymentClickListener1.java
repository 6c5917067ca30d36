/*
 * Forwards taps on one of the offline payment fragment's bound controls to the fragment's shared
 * onViewClicked handler.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflinePaymentClickListener1 extends DebouncingOnClickListener {
  final OfflinePaymentFragment_ViewBinding binding;
  final OfflinePaymentFragment fragment;

  OfflinePaymentClickListener1(OfflinePaymentFragment_ViewBinding offlinePaymentFragment_ViewBinding, OfflinePaymentFragment offlinePaymentFragment) {
    this.binding = offlinePaymentFragment_ViewBinding;
    this.fragment = offlinePaymentFragment;
  }

  @Override
  public void doClick(View view) {
    // Passing the tapped view along lets the single handler tell which control fired.
    this.fragment.onViewClicked(view);
  }
}
