/*
 * Handles a Boolean permission result for ApplyCampaignActivity. When granted, it starts
 * PhotoSelectActivity with is_radio true and crop_rate 2.6 under request code 1, then dismisses
 * photoDialog. When refused, it shows 未获得权限 ("permission not granted").
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PhotoPermissionConsumer implements Consumer<Boolean> {

  final ApplyCampaignActivity activity;

  PhotoPermissionConsumer(ApplyCampaignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@NonNull Boolean aBoolean) throws Exception {
    if (aBoolean) {
      Intent intent = new Intent(activity, PhotoSelectActivity.class);
      intent.putExtra("is_radio", true);
      intent.putExtra("crop_rate", 2.6);
      activity.startActivityForResult(intent, 1);
      activity.photoDialog.dismiss();
    } else {
      activity.showMessage("未获得权限");
    }
  }
}
