/*
 * Handles the permission result requested in StoreBannerActivity.onLocal. When permission is
 * granted, it opens PhotoSelectActivity and closes the bottom dialog; otherwise it shows a message
 * that permission was not granted.
 */
package com.pribero.boqueen.ui.user.banner;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

import io.reactivex.functions.Consumer;

class GalleryPermissionConsumer implements Consumer<Boolean> {
    final StoreBannerActivity activity;

    GalleryPermissionConsumer(StoreBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
        if (granted) {
            Intent pickIntent = new Intent(activity, PhotoSelectActivity.class);
            pickIntent.putExtra("is_radio", true);
            pickIntent.putExtra("crop_rate", 1.6);
            // Request code 1 equals the activity's REQUEST_PICK_PHOTO, so the result lands in the
            // branch that reads already_crop_path; the 1.6 crop_rate matches the 1.6:1 ratio used
            // for camera shots.
            activity.startActivityForResult(pickIntent, 1);
            activity.selectDialog.dismiss();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
