/*
 * Forwards taps on the last of these offline payment controls to the fragment's shared
 * onViewClicked handler.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflinePaymentClickListener5 extends DebouncingOnClickListener {
  final OfflinePaymentFragment_ViewBinding binding;
  final OfflinePaymentFragment fragment;

  OfflinePaymentClickListener5(OfflinePaymentFragment_ViewBinding offlinePaymentFragment_ViewBinding, OfflinePaymentFragment offlinePaymentFragment) {
    this.binding = offlinePaymentFragment_ViewBinding;
    this.fragment = offlinePaymentFragment;
  }

  @Override
  public void doClick(View view) {
    // Forwarding the view lets the handler branch on the tapped control.
    this.fragment.onViewClicked(view);
  }
}
