/*
 * Forwards clicks on the back view to the activity's shared click handler, which finishes the
 * screen; the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.pribero.boqueen.ui.order.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    /**
     * 产品订单的View绑定类
     */
    final ProductOrderActivity_ViewBinding binding;

    /**
     * 产品订单Activity类
     */
    final ProductOrderActivity activity;

    BackClickListener(ProductOrderActivity_ViewBinding binding, ProductOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
