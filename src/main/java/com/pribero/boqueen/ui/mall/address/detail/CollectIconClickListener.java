/*
 * Forwards a debounced click on collect_select_icon to MallAddressDetailActivity.onViewClicked,
 * where it toggles whether the address will be saved as the default.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectIconClickListener extends DebouncingOnClickListener {
  final MallAddressDetailActivity_ViewBinding binding;
  final MallAddressDetailActivity target;

  CollectIconClickListener(MallAddressDetailActivity_ViewBinding binding,
      MallAddressDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
