/*
 * Debounced listener for the previous-title view; the binding attaches it and unbind removes it,
 * and each click is handed to the activity's onViewClicked together with the view.
 */
package com.pribero.boqueen.ui.campaign.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousTitleClickListener extends DebouncingOnClickListener {
    final CampaignDetailActivity_ViewBinding binding;
    final CampaignDetailActivity activity;

    PreviousTitleClickListener(
            CampaignDetailActivity_ViewBinding binding, CampaignDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
