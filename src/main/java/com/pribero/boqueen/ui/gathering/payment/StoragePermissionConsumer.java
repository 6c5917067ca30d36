/*
 * Handles the Boolean storage permission result for a local voucher photo: when granted it opens
 * PhotoSelectActivity with is_crop false and is_radio true and closes the source dialog.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

class StoragePermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final OfflinePaymentFragment fragment;

  StoragePermissionConsumer(OfflinePaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
    if (granted) {
      Intent selectPhoto = new Intent(fragment.getActivity(), PhotoSelectActivity.class);
      selectPhoto.putExtra("is_crop", false);
      selectPhoto.putExtra("is_radio", true);
      // Request code 1 equals REQUEST_SELECT_PHOTO, so the fragment's onActivityResult adds the
      // chosen path to the voucher list.
      fragment.startActivityForResult(selectPhoto, 1);
      fragment.photoSourceDialog.dismiss();
    } else {
      fragment.showMessage("未获得权限");
    }
  }
}
