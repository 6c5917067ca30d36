/*
 * Sends each debounced tap on its view straight to AddBankCardActivity.onViewClicked. The binding
 * and activity are final and are given by whoever constructs this listener.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for a fourth bound view. It also forwards the raw view to
 * activity.onViewClicked.
 */
class NextClickListener extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  NextClickListener(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
