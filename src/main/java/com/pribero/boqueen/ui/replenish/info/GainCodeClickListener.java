/*
 * Click handler for the get-code view, attached during binding, which forwards the clicked view to
 * the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.replenish.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GainCodeClickListener extends DebouncingOnClickListener {
  final ReplenishInfoActivity_ViewBinding binding;

  final ReplenishInfoActivity target;

  GainCodeClickListener(ReplenishInfoActivity_ViewBinding binding, ReplenishInfoActivity target) {
    super();
        this.binding = binding;
        this.target = target;
      }

  /**
   * Called by the debouncing base class once a click passes its filter.
   */
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
