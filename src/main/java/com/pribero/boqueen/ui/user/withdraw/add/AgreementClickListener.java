/*
 * Turns a debounced tap into a call of AddBankCardActivity.onViewClicked with the same view. The
 * activity, not this class, decides what the tap means; both references are set once in the
 * constructor.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for one AddBankCardActivity view. It forwards the click to
 * onViewClicked, which branches on the view id.
 */
class AgreementClickListener extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  AgreementClickListener(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
