/*
 * Calls AddBankCardActivity.onViewClicked with the clicked view once DebouncingOnClickListener
 * lets the tap through. No state changes here after construction.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for a second bound view. It goes to the same onViewClicked entry point
 * as the others.
 */
class SelectAgreementClickListener extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  SelectAgreementClickListener(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
