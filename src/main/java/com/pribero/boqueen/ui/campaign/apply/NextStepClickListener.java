/*
 * Forwards a debounced click on the next-step view to ApplyCampaignActivity.onViewClicked. The
 * stored binding is never read by doClick.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextStepClickListener extends DebouncingOnClickListener {

  final ApplyCampaignActivity_ViewBinding binding;
  final ApplyCampaignActivity activity;

  NextStepClickListener(ApplyCampaignActivity_ViewBinding binding,
                        ApplyCampaignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
