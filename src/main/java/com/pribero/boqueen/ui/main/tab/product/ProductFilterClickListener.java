/*
 * Forwards a click on the filter icon to the fragment's onViewClicked, which opens the filter
 * panel; the debouncing base class ignores rapid repeat taps.
 */
package com.pribero.boqueen.ui.main.tab.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductFilterClickListener extends DebouncingOnClickListener {
  final ProductCenterFragment_ViewBinding binding;
  final ProductCenterFragment target;

  ProductFilterClickListener(
      final ProductCenterFragment_ViewBinding binding, final ProductCenterFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
