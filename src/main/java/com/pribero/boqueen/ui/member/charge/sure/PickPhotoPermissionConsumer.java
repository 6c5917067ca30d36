/*
 * Handles the Boolean emitted for the storage permissions in ChargeSureActivity.onLocal. On true
 * it starts PhotoSelectActivity with is_radio set and is_crop cleared, then closes the choice
 * dialog; on false it shows a no-permission message.
 */
package com.pribero.boqueen.ui.member.charge.sure;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

class PickPhotoPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    final ChargeSureActivity activity;

    PickPhotoPermissionConsumer(ChargeSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent selectPhotoIntent = new Intent(activity, PhotoSelectActivity.class);
            selectPhotoIntent.putExtra("is_radio", true);
            selectPhotoIntent.putExtra("is_crop", false);
            // 请求码与 ChargeSureActivity 中选择图片的请求码一致
            activity.startActivityForResult(selectPhotoIntent, 1);
            // choiceDialog was created in showChoiceDialog before its listener could call onLocal.
            activity.choiceDialog.dismiss();
        } else {
            activity.showMessage("未获得权限");
        }
    }

}
