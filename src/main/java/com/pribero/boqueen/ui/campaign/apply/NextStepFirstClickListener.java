/*
 * Forwards each debounced click on its view to the activity's onViewClicked, passing the clicked
 * view so that one handler in the activity can tell the views apart.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextStepFirstClickListener extends DebouncingOnClickListener {
    final NextStepCampaignActivity_ViewBinding binding;
    final NextStepCampaignActivity activity;

    NextStepFirstClickListener(
            NextStepCampaignActivity_ViewBinding binding, NextStepCampaignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
