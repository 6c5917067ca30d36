package com.pribero.boqueen.ui.member.charge.sure;

class CameraPermissionConsumer implements e.a.f.g_2<Boolean> {

    final ChargeSureActivity activity;

    CameraPermissionConsumer(ChargeSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@e.a.b.f_2 Boolean aBoolean) throws Exception {
        // The camera opens only when the permission result is true.
        if (aBoolean) {
            activity.openCamera();
        } else {
            activity.showMessage("未获得权限");
        }
    }

}
