package com.pribero.boqueen.ui.main.tab.community.publish;

/**
 * Opens the camera only when the permission result is true. Otherwise it shows a message.
 */
class CameraPermissionConsumer implements e.a.f.g_2<Boolean> {
	final PublishPostActivity activity;

	CameraPermissionConsumer(PublishPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(@e.a.b.f_2 Boolean aBoolean) throws Exception {
		if (aBoolean)
			activity.launchCamera();
		else
			activity.showMessage("未获得权限");
	}
}
