/*
 * Receives the outcome of turning the chosen photos into bitmaps, then either hands the bitmaps
 * and the saved post text to uploadPost or reports an error.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.graphics.Bitmap;

class PublishCompressCallback implements d.l.a.b.a_2 {
	final PublishPostActivity activity;
	final String postContent;

	PublishCompressCallback(PublishPostActivity activity, String postContent) {
		this.activity = activity;
		this.postContent = postContent;
	}

	@Override
	public void a(boolean success, Bitmap[] bitmaps, Throwable t) {
		// A null array counts as failure, so uploadPost never receives bitmaps from a failed run.
		if (!success || bitmaps == null) {
			// Also closes the loading dialog and lets the user publish again.
			activity.handleError("图片处理失败，请重新选择", false);
			return;
		}
		activity.uploadPost(postContent, bitmaps);
	}
}
