/*
 * Passes a debounced tap on the back view to MoneyResultActivity.onViewClicked, with the tapped
 * view, so the activity's switch on its id takes the back branch.
 */
package com.pribero.boqueen.ui.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyResultBackClickListener extends DebouncingOnClickListener {
  final MoneyResultActivity_ViewBinding binding;

  final MoneyResultActivity activity;

  MoneyResultBackClickListener(MoneyResultActivity_ViewBinding binding, MoneyResultActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
