/*
 * Forwards a debounced click on the add_card view to MallAddressActivity.onViewClicked, which gets
 * the view itself and picks its action by the view's id.
 */
package com.pribero.boqueen.ui.mall.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListener extends DebouncingOnClickListener {
  final MallAddressActivity_ViewBinding binding;
  final MallAddressActivity target;

  AddCardClickListener(MallAddressActivity_ViewBinding binding, MallAddressActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
