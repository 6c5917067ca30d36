/*
 * Installed on product_container. After debouncing, it hands the view to
 * ApplyCampaignActivity.onViewClicked, which branches on the view's id.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductContainerClickListener extends DebouncingOnClickListener {

  final ApplyCampaignActivity_ViewBinding binding;
  final ApplyCampaignActivity activity;

  ProductContainerClickListener(ApplyCampaignActivity_ViewBinding binding,
                                ApplyCampaignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
