/*
 * Captures one order together with its row holder, so a click on that row's action button runs the
 * holder's action for exactly that order.
 */
package com.pribero.boqueen.ui.order.product.adapter;

import android.view.View;

import com.pribero.boqueen.bean.ProductOrder;

class OrderActionClickListener implements View.OnClickListener {

    final ProductOrderAdapter.OrderViewHolder holder;
    final ProductOrder.ProductOrderInfo info;

    OrderActionClickListener(ProductOrderAdapter.OrderViewHolder holder,
                             ProductOrder.ProductOrderInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        holder.handleOrderAction(info);
    }

}
