/*
 * Relays taps on another of the offline payment fragment's controls to the same onViewClicked
 * handler.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflinePaymentClickListener3 extends DebouncingOnClickListener {
  final OfflinePaymentFragment_ViewBinding binding;
  final OfflinePaymentFragment fragment;

  OfflinePaymentClickListener3(OfflinePaymentFragment_ViewBinding offlinePaymentFragment_ViewBinding, OfflinePaymentFragment offlinePaymentFragment) {
    this.binding = offlinePaymentFragment_ViewBinding;
    this.fragment = offlinePaymentFragment;
  }

  @Override
  public void doClick(View view) {
    // The handler receives the tapped view and decides what to do from that view alone.
    this.fragment.onViewClicked(view);
  }
}
