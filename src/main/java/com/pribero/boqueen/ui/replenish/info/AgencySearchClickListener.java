/*
 * Debounced click handler that the view binding puts on the agency search view; it passes the
 * clicked view to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.replenish.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgencySearchClickListener extends DebouncingOnClickListener {
  final ReplenishInfoActivity_ViewBinding binding;

  final ReplenishInfoActivity target;

  AgencySearchClickListener(ReplenishInfoActivity_ViewBinding binding, ReplenishInfoActivity target) {
    super();
        this.binding = binding;
        this.target = target;
      }

  /**
   * The debouncing base class calls this only for clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
