/*
 * Passes a debounced tap on the WeChat view to PigMoneyActivity.onViewClicked, with the view, so
 * the switch on its id takes the WeChat branch.
 */
package com.pribero.boqueen.ui.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PigMoneyWechatClickListener extends DebouncingOnClickListener {
  final PigMoneyActivity_ViewBinding binding;

  final PigMoneyActivity activity;

  PigMoneyWechatClickListener(PigMoneyActivity_ViewBinding binding, PigMoneyActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
