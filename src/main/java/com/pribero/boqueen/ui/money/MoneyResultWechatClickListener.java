/*
 * Passes a debounced tap on the WeChat view to MoneyResultActivity.onViewClicked, with the tapped
 * view, so the switch on its id takes the WeChat branch.
 */
package com.pribero.boqueen.ui.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyResultWechatClickListener extends DebouncingOnClickListener {
  final MoneyResultActivity_ViewBinding binding;

  final MoneyResultActivity activity;

  MoneyResultWechatClickListener(MoneyResultActivity_ViewBinding binding, MoneyResultActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
