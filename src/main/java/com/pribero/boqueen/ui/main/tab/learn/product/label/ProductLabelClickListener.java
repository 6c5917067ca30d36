/*
 * Forwards clicks on the label screen's cancel view to ProductLabelActivity.onViewClicked;
 * DebouncingOnClickListener calls doClick only for the clicks it lets through.
 */
package com.pribero.boqueen.ui.main.tab.learn.product.label;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductLabelClickListener extends DebouncingOnClickListener {
    final ProductLabelActivity_ViewBinding binding;
    final ProductLabelActivity activity;

    ProductLabelClickListener(ProductLabelActivity_ViewBinding binding, ProductLabelActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
