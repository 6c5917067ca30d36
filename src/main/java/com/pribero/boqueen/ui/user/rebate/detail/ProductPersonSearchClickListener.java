/*
 * Routes a debounced tap to ProductPersonActivity.onViewClicked with the original view, so the id
 * check there can open SimpleSearchActivity. The binding and activity are fixed at construction.
 */
package com.pribero.boqueen.ui.user.rebate.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to search_action. Forwards the tapped view to onViewClicked, and quick repeat taps are
 * dropped first.
 */
class ProductPersonSearchClickListener extends DebouncingOnClickListener {
  final ProductPersonActivity_ViewBinding binding;

  final ProductPersonActivity activity;

  ProductPersonSearchClickListener(ProductPersonActivity_ViewBinding binding,
      ProductPersonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
