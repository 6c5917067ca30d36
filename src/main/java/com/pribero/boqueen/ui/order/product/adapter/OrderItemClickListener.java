/*
 * Opens the enclosing order's detail screen when a product inside it is tapped.
 */
package com.pribero.boqueen.ui.order.product.adapter;

import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class OrderItemClickListener implements RecyclerArrayAdapter.OnItemClickListener  {

    final ProductOrderAdapter.OrderViewHolder holder;

    OrderItemClickListener(ProductOrderAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        // The inner list's position argument is ignored; the outer holder's adapter position picks
        // the order.
        holder.getOuterAdapter().openDetail(holder.getAdapterPosition());
    }

}
