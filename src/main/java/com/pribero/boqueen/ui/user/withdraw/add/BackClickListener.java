/*
 * Forwards a debounced click unchanged to AddBankCardActivity.onViewClicked. The view itself is
 * passed, not an id, so the activity can read the id of whichever view this listener is attached
 * to.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for a third bound view. The activity tells the views apart by id in
 * onViewClicked.
 */
class BackClickListener extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  BackClickListener(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
