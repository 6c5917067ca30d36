/*
 * Pairs the publish screen with its presenter: the view is told when a post succeeds, and the
 * presenter takes a ready-made request body to send.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface PublishPostContract {
	interface PublishView extends BaseView<PublishPresenter> {
		void onPublishSuccess();
	}

	interface PublishPresenter extends BaseModel {
		void publish(RequestBody body);
	}
}
