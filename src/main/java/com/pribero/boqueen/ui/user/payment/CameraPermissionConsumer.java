/*
 * Acts on the camera and storage permission request from PaymentCodeActivity.onCamera: when
 * granted it starts the camera through takePhoto, otherwise it shows a no-permission message.
 */
package com.pribero.boqueen.ui.user.payment;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final PaymentCodeActivity activity;

  CameraPermissionConsumer(PaymentCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
    if (aBoolean) {
      activity.takePhoto();
    } else {
      activity.showMessage("未获得权限");
    }
  }
}
