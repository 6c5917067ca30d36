/*
 * Toggles a service row's selection when its select icon is clicked, with no status check. It then
 * rebinds that row and always notifies the select listener if one is set, so the owner sees both
 * selecting and deselecting.
 */
package com.pribero.boqueen.ui.billing.service;

import android.view.View;

import com.pribero.boqueen.bean.ServiceProject;

class ServiceSelectListener implements View.OnClickListener {
    final ServiceAdapter.BillingServiceViewHolder holder;
    final ServiceProject.ServiceInfo item;

    ServiceSelectListener(ServiceAdapter.BillingServiceViewHolder holder, ServiceProject.ServiceInfo item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.setSelect(!item.isSelect());
        holder.adapter.notifyItemChanged(holder.getAdapterPosition());
        if (holder.adapter.selectListener != null)
            holder.adapter.selectListener.onSelectionChanged();
    }
}
