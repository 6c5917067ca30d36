/*
 * Passes settle-button clicks to the fragment's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops any click that arrives before the queued re-enable runs, so
 * a fast double tap gets through only once.
 */
package com.pribero.boqueen.ui.billing.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSettleListener extends DebouncingOnClickListener {
    final ProductBillingFragment_ViewBinding binding;
    final ProductBillingFragment fragment;

    ProductSettleListener(ProductBillingFragment_ViewBinding binding, ProductBillingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
