package com.pribero.boqueen.ui.user.payment;

class CameraPermissionConsumer implements e.a.f.g_2<Boolean> {
  final PaymentCodeActivity activity;

  CameraPermissionConsumer(PaymentCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@e.a.b.f_2 Boolean aBoolean) throws Exception {
    // Neither branch closes the upload dialog. A refusal only shows a message.
    if (aBoolean) {
      activity.takePhoto();
    } else {
      activity.showMessage("未获得权限");
    }
  }
}
