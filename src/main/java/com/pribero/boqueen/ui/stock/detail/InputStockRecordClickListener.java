/*
 * Routes clicks on the stock in record view to StockDetailActivity.onViewClicked, with Butter
 * Knife's debouncing filtering repeated taps.
 */
package com.pribero.boqueen.ui.stock.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputStockRecordClickListener extends DebouncingOnClickListener {
    final StockDetailActivity_ViewBinding binding;
    final StockDetailActivity activity;

    InputStockRecordClickListener(StockDetailActivity_ViewBinding binding, StockDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that gets past its debounce check,
     * so rapid double taps do not reach the activity twice.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
