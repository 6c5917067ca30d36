/*
 * Debounced click listener, created by LearnSituationFragment_ViewBinding, that forwards a click
 * on the recently-learned entry to LearnSituationFragment.onViewClicked. It also keeps a reference
 * to that binding.
 */
package com.pribero.boqueen.ui.user.learn.situation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecentlyLearnClickListener extends DebouncingOnClickListener {
  private final LearnSituationFragment_ViewBinding binding;

  private final LearnSituationFragment target;

  RecentlyLearnClickListener(LearnSituationFragment_ViewBinding binding,
      LearnSituationFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
