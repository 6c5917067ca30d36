/*
 * Click listener for the logistics company selector; it forwards the view to the shipping
 * activity's onViewClicked. The debouncing base ignores extra taps until re-enabled.
 */
package com.pribero.boqueen.ui.order.product.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogisticsSelectClickListener extends DebouncingOnClickListener {
    final SendProductActivity_ViewBinding binding;
    final SendProductActivity activity;

    LogisticsSelectClickListener(SendProductActivity_ViewBinding viewBinding, SendProductActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
