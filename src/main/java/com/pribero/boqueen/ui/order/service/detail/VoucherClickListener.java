package com.pribero.boqueen.ui.order.service.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that the view binding sets on the voucher banner; an accepted click
 * passes the clicked view to the activity's onViewClicked, the same method the record entry uses.
 */
class VoucherClickListener extends DebouncingOnClickListener {

    final ServiceOrderDetailActivity_ViewBinding binding;
    final ServiceOrderDetailActivity target;

    VoucherClickListener(ServiceOrderDetailActivity_ViewBinding binding,
                         ServiceOrderDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
