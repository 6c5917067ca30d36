/*
 * Forwards a tap on the plan submit view to UpdatePlanActivity.onViewClicked. The debouncing base
 * class drops taps that follow too quickly, before doClick runs.
 */
package com.pribero.boqueen.ui.member.register.plan.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlanSubmitClickListener extends DebouncingOnClickListener {
  final UpdatePlanActivity_ViewBinding binding;

  final UpdatePlanActivity activity;

  PlanSubmitClickListener(UpdatePlanActivity_ViewBinding binding, UpdatePlanActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
