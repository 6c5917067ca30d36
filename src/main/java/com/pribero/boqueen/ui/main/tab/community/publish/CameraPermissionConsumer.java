/*
 * Acts on the camera and storage permission result: when granted it opens the camera through
 * launchCamera, otherwise it shows a permission-refused message.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
	final PublishPostActivity activity;

	CameraPermissionConsumer(PublishPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
		if (aBoolean)
			activity.launchCamera();
		else
			activity.showMessage("未获得权限");
	}
}
