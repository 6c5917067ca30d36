/*
 * Debounced handler on the next-step view, set up by the view binding; each click that gets
 * through is passed to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.replenish.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterNextClickListener extends DebouncingOnClickListener {
  final ReplenishInfoActivity_ViewBinding binding;

  final ReplenishInfoActivity target;

  EnterNextClickListener(ReplenishInfoActivity_ViewBinding binding, ReplenishInfoActivity target) {
    super();
        this.binding = binding;
        this.target = target;
      }

  /**
   * The base class calls this only for clicks it accepts.
   */
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
