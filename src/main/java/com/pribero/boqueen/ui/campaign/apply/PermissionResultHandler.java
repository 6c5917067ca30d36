/*
 * Receives the granted flag from a permission request and branches on it: true opens the camera
 * through the activity, and false shows a fixed message through the activity instead.
 */
package com.pribero.boqueen.ui.campaign.apply;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Handles the result of the permission request for {@link NextStepCampaignActivity}.
 */
class PermissionResultHandler implements Consumer<Boolean> {
    final NextStepCampaignActivity activity;

    PermissionResultHandler(NextStepCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Boolean granted) throws Exception {
        if (granted) {
            activity.openCamera();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
