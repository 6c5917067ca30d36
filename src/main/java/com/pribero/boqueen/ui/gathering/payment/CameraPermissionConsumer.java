/*
 * Handles the Boolean camera permission result: when granted the fragment opens the camera to a
 * timestamped file, otherwise it shows a permission-denied message.
 */
package com.pribero.boqueen.ui.gathering.payment;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final OfflinePaymentFragment fragment;

  CameraPermissionConsumer(OfflinePaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
    if (granted) {
      fragment.openCamera();
    } else {
      fragment.showMessage("未获得权限");
    }
  }
}
