/*
 * Click listener for the search screen's back icon; it forwards the view to onViewClicked, which
 * finishes the activity for that id. The debouncing base ignores extra taps that arrive before
 * re-enabling.
 */
package com.pribero.boqueen.ui.order.product.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final ProductOrderSearchActivity_ViewBinding binding;
    final ProductOrderSearchActivity activity;

    BackClickListener(ProductOrderSearchActivity_ViewBinding binding, ProductOrderSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
