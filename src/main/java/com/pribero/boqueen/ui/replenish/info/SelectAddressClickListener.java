/*
 * Debounced click handler for the select-address view, attached during binding; it forwards the
 * clicked view to the activity's onViewClicked.
 */
package com.pribero.boqueen.ui.replenish.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener extends DebouncingOnClickListener {
  final ReplenishInfoActivity_ViewBinding binding;

  final ReplenishInfoActivity target;

  SelectAddressClickListener(ReplenishInfoActivity_ViewBinding binding, ReplenishInfoActivity target) {
    super();
        this.binding = binding;
        this.target = target;
      }

  /**
   * The base class calls this only for clicks that pass its debounce.
   */
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
