/*
 * Routes clicks on the stock out record view to StockDetailActivity.onViewClicked, with Butter
 * Knife's debouncing filtering repeated taps.
 */
package com.pribero.boqueen.ui.stock.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutStockRecordClickListener extends DebouncingOnClickListener {
    final StockDetailActivity_ViewBinding binding;
    final StockDetailActivity activity;

    OutStockRecordClickListener(StockDetailActivity_ViewBinding binding, StockDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Calls the same handler as the stock in listener, so onViewClicked must tell the two apart by
     * the clicked view's id.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
