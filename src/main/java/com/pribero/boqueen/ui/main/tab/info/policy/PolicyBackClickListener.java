/*
 * Debounced click handler for the back view of PolicyDataActivity; each accepted click goes to the
 * activity's onViewClicked, which finishes on iv_back.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PolicyBackClickListener extends DebouncingOnClickListener {
  final PolicyDataActivity_ViewBinding binding;

  final PolicyDataActivity activity;

  PolicyBackClickListener(PolicyDataActivity_ViewBinding binding, PolicyDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
