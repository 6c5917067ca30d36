/*
 * Toggles a product row's selection when its select icon is clicked, rebinds that row and always
 * notifies the select listener if one is set. An item whose status is "0" stays unchanged, and the
 * holder shows its authorize dialog instead.
 */
package com.pribero.boqueen.ui.billing.product;

import android.text.TextUtils;
import android.view.View;

import com.pribero.boqueen.bean.ProductInfo;

class ProductSelectListener implements View.OnClickListener {
    final ProductAdapter.BillingProductViewHolder holder;
    final ProductInfo.ProductDetail item;

    ProductSelectListener(ProductAdapter.BillingProductViewHolder holder, ProductInfo.ProductDetail item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.equals handles null, so an item with a null status can still be selected.
        if (TextUtils.equals(item.getStatus(), "0")) {
            holder.showAuthorizeDialog();
            return;
        }
        item.setSelect(!item.isSelect());
        holder.adapter.notifyItemChanged(holder.getAdapterPosition());
        if (holder.adapter.selectListener != null)
            holder.adapter.selectListener.onSelectionChanged();
    }
}
