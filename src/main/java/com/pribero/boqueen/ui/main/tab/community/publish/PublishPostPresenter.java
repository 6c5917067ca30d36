/*
 * Sends the post body through the primary API's addForum call on the io scheduler, delivers the
 * result on the main thread and ties the subscription to the view's lifecycle.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class PublishPostPresenter extends BasePresenter<PublishPostContract.PublishView> implements
		PublishPostContract.PublishPresenter {

	PublishPostPresenter(PublishPostContract.PublishView publishView) {
		super(publishView);
	}

	@Override
	public void publish(RequestBody body) {
		createPrimaryApi().addForum(body)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.as(view.bindLifecycle()).subscribe(new PublishPostSubscriber(this, view));
	}
}
