/*
 * Click listener for the order detail voucher banner; it forwards the tapped view to the
 * activity's onViewClicked. The DebouncingOnClickListener base drops further taps until a
 * re-enable task posted on the view has run.
 */
package com.pribero.boqueen.ui.order.product.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoucherBannerClickListener extends DebouncingOnClickListener {
    final ProductOrderDetailActivity_ViewBinding binding;
    final ProductOrderDetailActivity activity;

    VoucherBannerClickListener(ProductOrderDetailActivity_ViewBinding viewBinding, ProductOrderDetailActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
