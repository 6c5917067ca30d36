/*
 * Acts on the storage permission request made by PaymentCodeActivity.onLocal. When granted, it
 * opens PhotoSelectActivity for a result with request code 1, the same value as the activity's
 * REQUEST_ALBUM, and closes the upload dialog; when refused, it shows a no-permission message.
 */
package com.pribero.boqueen.ui.user.payment;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

class AlbumPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

  final PaymentCodeActivity activity;

  AlbumPermissionConsumer(PaymentCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
    if (aBoolean) {
      Intent albumIntent = new Intent(activity, PhotoSelectActivity.class);
      albumIntent.putExtra("is_radio", true);
      activity.startActivityForResult(albumIntent, 1);
      activity.uploadDialog.dismiss();
    } else {
      activity.showMessage("未获得权限");
    }
  }
}
