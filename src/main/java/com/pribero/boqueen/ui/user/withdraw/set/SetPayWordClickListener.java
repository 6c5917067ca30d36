/*
 * Routes debounced clicks on the set_payword text view to BankCardActivity.onViewClicked. The
 * binding keeps that view so that unbind can detach this listener.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPayWordClickListener extends DebouncingOnClickListener {
  final BankCardActivity_ViewBinding binding;

  final BankCardActivity target;

  SetPayWordClickListener(BankCardActivity_ViewBinding binding, BankCardActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
