/*
 * Debounced click handler that the view binding sets on the service record entry; each accepted
 * click is forwarded to the activity's onViewClicked with the clicked view.
 */
package com.pribero.boqueen.ui.order.service.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {

    final ServiceOrderDetailActivity_ViewBinding binding;
    final ServiceOrderDetailActivity target;

    RecordClickListener(ServiceOrderDetailActivity_ViewBinding binding, ServiceOrderDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
