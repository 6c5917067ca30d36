/*
 * Handles a click on a service row's add button. It raises the count by one, rebinds the row, and
 * notifies the select listener only if the item is selected. For example, a selected item at 1
 * goes to 2 and the owner is told.
 */
package com.pribero.boqueen.ui.billing.service;

import android.view.View;

import com.pribero.boqueen.bean.ServiceProject;

class ServiceAddListener implements View.OnClickListener {
    final ServiceAdapter.BillingServiceViewHolder holder;
    final ServiceProject.ServiceInfo item;

    ServiceAddListener(ServiceAdapter.BillingServiceViewHolder holder, ServiceProject.ServiceInfo item) {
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
