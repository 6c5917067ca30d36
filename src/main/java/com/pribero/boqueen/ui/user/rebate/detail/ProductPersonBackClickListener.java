/*
 * Hands the tapped view unchanged to ProductPersonActivity.onViewClicked, whose switch on the id
 * finishes the screen for iv_back. The debounce in DebouncingOnClickListener runs before doClick
 * is reached.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to iv_back. Forwards the tapped view to onViewClicked, and quick repeat taps are
 * dropped first.
 */
class ProductPersonBackClickListener extends DebouncingOnClickListener {
  final ProductPersonActivity_ViewBinding binding;

  final ProductPersonActivity activity;

  ProductPersonBackClickListener(ProductPersonActivity_ViewBinding binding,
      ProductPersonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
