/*
 * Handles a click on a product row's add button. It raises the item's count by one, rebinds that
 * row, and notifies the adapter's select listener only when the item is selected. For example, a
 * selected item at 2 becomes 3 and the owner is told, while an unselected item changes silently.
 */
package com.pribero.boqueen.ui.billing.product;

import android.view.View;

import com.pribero.boqueen.bean.ProductInfo;

class ProductAddListener implements View.OnClickListener {
    final ProductAdapter.BillingProductViewHolder holder;
    final ProductInfo.ProductDetail item;

    ProductAddListener(ProductAdapter.BillingProductViewHolder holder, ProductInfo.ProductDetail item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.setNumber(item.getNumber() + 1);
        holder.adapter.notifyItemChanged(holder.getAdapterPosition());
        if (item.isSelect() && holder.adapter.selectListener != null)
            holder.adapter.selectListener.onSelectionChanged();
    }
}
