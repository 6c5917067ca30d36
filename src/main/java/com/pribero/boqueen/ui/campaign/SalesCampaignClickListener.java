/*
 * A debounced click handler, created by SalesCampaignActivity_ViewBinding for the apply_campaign
 * view. Each click it accepts calls the activity's onViewClicked, and the stored binding is never
 * read.
 */
package com.pribero.boqueen.ui.campaign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesCampaignClickListener extends DebouncingOnClickListener {

    final SalesCampaignActivity_ViewBinding binding;
    final SalesCampaignActivity activity;

    SalesCampaignClickListener(SalesCampaignActivity_ViewBinding binding, SalesCampaignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
