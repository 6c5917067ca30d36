/*
 * Routes debounced clicks on product_select to ApplyCampaignActivity.onViewClicked. The activity,
 * not this class, decides what happens, based on the view id.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSelectClickListener extends DebouncingOnClickListener {

  final ApplyCampaignActivity_ViewBinding binding;
  final ApplyCampaignActivity activity;

  ProductSelectClickListener(ApplyCampaignActivity_ViewBinding binding,
                             ApplyCampaignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
