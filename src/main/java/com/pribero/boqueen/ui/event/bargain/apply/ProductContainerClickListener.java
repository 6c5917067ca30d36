/*
 * Debouncing listener bound to product_container. onViewClicked opens ProductSelectActivity for
 * request code 0x05, and the result sets productId and productName.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductContainerClickListener extends DebouncingOnClickListener {
    final ApplyBargainActivity_ViewBinding binding;
    final ApplyBargainActivity activity;

    ProductContainerClickListener(ApplyBargainActivity_ViewBinding binding, ApplyBargainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
