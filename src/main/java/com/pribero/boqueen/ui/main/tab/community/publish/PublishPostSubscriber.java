/*
 * Observer for the publish request: on success it casts the presenter's view to PublishView and
 * calls onPublishSuccess, and it defines no error handling of its own.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class PublishPostSubscriber extends BaseObserver<EmptyData>{
	final PublishPostPresenter holder;

	PublishPostSubscriber(PublishPostPresenter holder, BaseView baseView) {
		super(baseView);
		this.holder = holder;
	}

	@Override
	protected void onSuccess(EmptyData emptyData) {
		((PublishPostContract.PublishView) holder.view).onPublishSuccess();
	}
}
