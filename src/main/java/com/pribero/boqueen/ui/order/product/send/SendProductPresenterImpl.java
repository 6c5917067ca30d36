/*
 * Presenter for the shipping screen, with two independent requests: one fetches the express
 * company list and the other posts the shipment body. Each runs on the IO scheduler, delivers on
 * the main thread, is bound to the view's lifecycle and hands its result to its own subscriber.
 */
package com.pribero.boqueen.ui.order.product.send;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SendProductPresenterImpl extends BasePresenter<SendProductContract.SendProductView> implements SendProductContract.SendProductPresenter {

	SendProductPresenterImpl(SendProductContract.SendProductView itemView) {
		super(itemView);
	}

	@Override
	public void loadLogisticsCompanies() {
		createPrimaryApi()
				.getExpressInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new ExpressCompanySubscriber(this, view));
	}

	@Override
	public void sendProduct(RequestBody requestBody) {
		// The body arrives ready-made from the activity and is passed through unchanged.
		createPrimaryApi()
				.confirmDeliverGoods(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new SendResultSubscriber(this, view));
	}
}
