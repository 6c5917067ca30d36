/*
 * Debounced listener for the start-time row. doClick delegates to
 * ApplyCampaignActivity.onViewClicked, which picks the action from the clicked view's id.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartTimeClickListener extends DebouncingOnClickListener {

  final ApplyCampaignActivity_ViewBinding binding;
  final ApplyCampaignActivity activity;

  StartTimeClickListener(ApplyCampaignActivity_ViewBinding binding,
                         ApplyCampaignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
