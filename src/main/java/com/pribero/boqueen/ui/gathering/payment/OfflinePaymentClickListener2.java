/*
 * Sends debounced taps on one offline payment control on to the fragment's common onViewClicked
 * method.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflinePaymentClickListener2 extends DebouncingOnClickListener {
  final OfflinePaymentFragment_ViewBinding binding;
  final OfflinePaymentFragment fragment;

  OfflinePaymentClickListener2(OfflinePaymentFragment_ViewBinding offlinePaymentFragment_ViewBinding, OfflinePaymentFragment offlinePaymentFragment) {
    this.binding = offlinePaymentFragment_ViewBinding;
    this.fragment = offlinePaymentFragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is what the fragment's handler uses to tell this control apart from the
    // others.
    this.fragment.onViewClicked(view);
  }
}
