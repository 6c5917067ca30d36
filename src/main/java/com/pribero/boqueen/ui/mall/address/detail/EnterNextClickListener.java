/*
 * Forwards a debounced click on enter_next to MallAddressDetailActivity.onViewClicked, where it
 * triggers the form checks and then the add or update request.
 */
package com.pribero.boqueen.ui.mall.address.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterNextClickListener extends DebouncingOnClickListener {
  final MallAddressDetailActivity_ViewBinding binding;
  final MallAddressDetailActivity target;

  EnterNextClickListener(MallAddressDetailActivity_ViewBinding binding,
      MallAddressDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
