/*
 * Forwards a click on the filter container to the fragment's onOtherViewClicked, which closes the
 * filter panel; the debouncing base class ignores rapid repeat taps before forwarding.
 */
package com.pribero.boqueen.ui.main.tab.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterContainerClickListener extends DebouncingOnClickListener {
  final ProductCenterFragment_ViewBinding binding;
  final ProductCenterFragment target;

  FilterContainerClickListener(
      final ProductCenterFragment_ViewBinding binding, final ProductCenterFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onOtherViewClicked();
  }
}
