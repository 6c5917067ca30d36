/*
 * Attached to upload_campaign_photo. It forwards debounced taps to
 * ApplyCampaignActivity.onViewClicked, which selects the behaviour from the view id.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPhotoClickListener extends DebouncingOnClickListener {

  final ApplyCampaignActivity_ViewBinding binding;
  final ApplyCampaignActivity activity;

  UploadPhotoClickListener(ApplyCampaignActivity_ViewBinding binding,
                           ApplyCampaignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
