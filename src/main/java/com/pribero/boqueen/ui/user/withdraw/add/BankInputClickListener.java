/*
 * Debounced click handler that the view binding attaches to the bank field; it forwards the view
 * to onViewClicked, which either fetches the bank list or reopens the picker.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankInputClickListener extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;

  final AddBankCardActivity activity;

  BankInputClickListener(AddBankCardActivity_ViewBinding binding,
      AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
