/*
 * Debounced click listener for a second view; doClick hands the clicked view to the same
 * onViewClicked method that the first listener calls, and that method branches on the view.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextStepSecondClickListener extends DebouncingOnClickListener {
    final NextStepCampaignActivity_ViewBinding binding;
    final NextStepCampaignActivity activity;

    NextStepSecondClickListener(
            NextStepCampaignActivity_ViewBinding binding, NextStepCampaignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
