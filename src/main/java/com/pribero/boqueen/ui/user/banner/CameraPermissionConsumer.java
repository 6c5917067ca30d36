/*
 * Handles the permission result requested in StoreBannerActivity.onCamera: true opens the camera
 * through openCamera, and false shows a message that permission was not granted.
 */
package com.pribero.boqueen.ui.user.banner;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer<Boolean> {
    final StoreBannerActivity activity;

    CameraPermissionConsumer(StoreBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
        if (granted) {
            activity.openCamera();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
