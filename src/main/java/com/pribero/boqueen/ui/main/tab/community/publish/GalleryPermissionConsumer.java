/*
 * Acts on the storage permission result for picking local photos: when granted it opens the photo
 * selector for a result and closes the picker dialog, otherwise it shows a message.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.content.Intent;

import com.lz.selectphoto.activity.PhotoSelectActivity;

class GalleryPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
	final PublishPostActivity activity;

	GalleryPermissionConsumer(PublishPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
		if (aBoolean) {
			Intent localIntent = new Intent(activity, PhotoSelectActivity.class);
			// Caps the selection at the slots left out of three, so with two photos already added
			// the selector allows only one more.
			localIntent.putExtra("max_photo_number", 3 - activity.photoAdapter.getCount());
			// The literal 1 has to stay equal to PublishPostActivity.REQUEST_SELECT_PHOTO, or
			// onActivityResult will ignore the returned photos.
			activity.startActivityForResult(localIntent, 1);
			activity.photoPopup.dismiss();
		} else {
			activity.showMessage("未获得权限");
		}
	}
}
