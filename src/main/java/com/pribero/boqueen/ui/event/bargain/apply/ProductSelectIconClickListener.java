/*
 * Debouncing listener bound to product_select_icon. It shares a case with product_select in
 * onViewClicked, so tapping the icon or the text selects product mode alike.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSelectIconClickListener extends DebouncingOnClickListener {
    final ApplyBargainActivity_ViewBinding binding;
    final ApplyBargainActivity activity;

    ProductSelectIconClickListener(ApplyBargainActivity_ViewBinding binding, ApplyBargainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
