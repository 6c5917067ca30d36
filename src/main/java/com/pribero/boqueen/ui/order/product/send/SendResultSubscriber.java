/*
 * Observer for the ship request. On success it ignores the EmptyData value and only calls
 * onSendSuccess on the presenter's view.
 */
package com.pribero.boqueen.ui.order.product.send;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class SendResultSubscriber extends BaseObserver<EmptyData> {

	final SendProductPresenterImpl presenter;

	SendResultSubscriber(SendProductPresenterImpl presenter, BaseView baseView) {
		super(baseView);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(EmptyData data) {
		presenter.view.onSendSuccess();
	}
}
