package com.pribero.boqueen.ui.gathering.payment;

class CameraPermissionConsumer implements e.a.f.g_2<Boolean> {
  final OfflinePaymentFragment fragment;

  CameraPermissionConsumer(OfflinePaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(@e.a.b.f_2 Boolean granted) throws Exception {
    if (granted) {
      fragment.openCamera();
    } else {
      fragment.showMessage("未获得权限");
    }
  }
}
