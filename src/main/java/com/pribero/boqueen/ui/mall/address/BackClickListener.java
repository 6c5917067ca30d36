/*
 * Forwards a debounced click on the iv_back view to MallAddressActivity.onViewClicked, which tells
 * it apart from the add_card click by the view's id.
 */
package com.pribero.boqueen.ui.mall.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MallAddressActivity_ViewBinding binding;
  final MallAddressActivity target;

  BackClickListener(MallAddressActivity_ViewBinding binding, MallAddressActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
