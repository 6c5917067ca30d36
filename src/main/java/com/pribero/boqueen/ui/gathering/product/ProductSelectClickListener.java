/*
 * Forwards taps on the product selection confirm button to the activity's onViewClicked, which
 * takes no view argument because only this one button is wired to it.
 */
package com.pribero.boqueen.ui.gathering.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSelectClickListener extends DebouncingOnClickListener {
  final ProductSelectActivity_ViewBinding binding;
  final ProductSelectActivity activity;

  ProductSelectClickListener(ProductSelectActivity_ViewBinding productSelectActivity_ViewBinding, ProductSelectActivity productSelectActivity) {
    this.binding = productSelectActivity_ViewBinding;
    this.activity = productSelectActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
