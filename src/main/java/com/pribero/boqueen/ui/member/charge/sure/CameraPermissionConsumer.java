/*
 * Handles the Boolean emitted for the camera and storage permissions in
 * ChargeSureActivity.onCamera: true calls the activity's openCamera, false shows a no-permission
 * message through showMessage.
 */
package com.pribero.boqueen.ui.member.charge.sure;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    final ChargeSureActivity activity;

    CameraPermissionConsumer(ChargeSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.openCamera();
        } else {
            activity.showMessage("未获得权限");
        }
    }

}
