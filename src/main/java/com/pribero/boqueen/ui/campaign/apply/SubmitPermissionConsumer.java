/*
 * Acts on a Boolean permission result: true calls ApplyCampaignActivity.openCamera, and false
 * shows 未获得权限 ("permission not granted").
 */
package com.pribero.boqueen.ui.campaign.apply;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SubmitPermissionConsumer implements Consumer<Boolean> {

  final ApplyCampaignActivity activity;

  SubmitPermissionConsumer(ApplyCampaignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@NonNull Boolean aBoolean) throws Exception {
    if (aBoolean) {
      activity.openCamera();
    } else {
      activity.showMessage("未获得权限");
    }
  }
}
