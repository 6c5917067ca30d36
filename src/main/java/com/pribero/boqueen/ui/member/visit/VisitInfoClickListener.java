/*
 * Forwards a tap on the complete view to VisitInfoActivity.onViewClicked. The debouncing base
 * class filters out taps that follow too quickly.
 */
package com.pribero.boqueen.ui.member.visit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitInfoClickListener extends DebouncingOnClickListener {
  final VisitInfoActivity_ViewBinding binding;

  final VisitInfoActivity activity;

  VisitInfoClickListener(VisitInfoActivity_ViewBinding binding, VisitInfoActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
