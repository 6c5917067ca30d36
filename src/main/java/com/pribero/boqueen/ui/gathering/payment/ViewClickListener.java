/*
 * Click handler for the voucher upload icon that forwards each click to the fragment's
 * onViewClicked; as a DebouncingOnClickListener it ignores repeat clicks posted in the same frame.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final OfflinePaymentFragment_ViewBinding binding;
  final OfflinePaymentFragment fragment;

  ViewClickListener(OfflinePaymentFragment_ViewBinding viewBinding, OfflinePaymentFragment offlinePaymentFragment) {
    super();
    binding = viewBinding;
    fragment = offlinePaymentFragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClicked(v);
  }
}
