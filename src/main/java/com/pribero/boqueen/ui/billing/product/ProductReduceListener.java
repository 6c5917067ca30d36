/*
 * Handles a click on a product row's minus button and keeps the count at one or more. Above one,
 * it decrements, rebinds the row and notifies the select listener if the item is selected. At one,
 * it changes nothing and shows a toast instead.
 */
package com.pribero.boqueen.ui.billing.product;

import android.view.View;

import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.util.ToastUtils;

class ProductReduceListener implements View.OnClickListener {
    final ProductAdapter.BillingProductViewHolder holder;
    final ProductInfo.ProductDetail item;

    ProductReduceListener(ProductAdapter.BillingProductViewHolder holder, ProductInfo.ProductDetail item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // For example, 3 becomes 2 and 2 becomes 1, while a count of 1 stays at 1 and brings up
        // the toast.
        if (item.getNumber() > 1) {
            item.setNumber(item.getNumber() - 1);
            holder.adapter.notifyItemChanged(holder.getAdapterPosition());
            if (item.isSelect() && holder.adapter.selectListener != null)
                holder.adapter.selectListener.onSelectionChanged();
        } else {
            ToastUtils.showToast(holder.getContext(), "再减就没咯！");
        }
    }
}
