/*
 * Consumer of a permission result that, when granted, launches the photo picker for a result and
 * then closes the activity's picker dialog; when denied it only shows a message and leaves the
 * dialog open.
 */
package com.pribero.boqueen.ui.campaign.apply;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Opens the photo picker once the permission is granted.
 */
class PhotoPickPermissionHandler implements Consumer<Boolean> {
    final NextStepCampaignActivity activity;

    PhotoPickPermissionHandler(NextStepCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(activity, PhotoSelectActivity.class);
            intent.putExtra("is_radio", true);
            intent.putExtra("crop_rate", 2.6);
            // Request code 1 identifies this pick when the result comes back to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1);
            activity.imagePickerDialog.dismiss();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
