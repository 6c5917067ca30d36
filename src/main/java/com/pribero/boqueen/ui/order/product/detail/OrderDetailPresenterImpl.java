/*
 * Presenter for the product order detail screen. It posts the caller's request body to the
 * goods-order details endpoint and passes the reply to OrderDetailSubscriber, which pushes it into
 * the view.
 */
package com.pribero.boqueen.ui.order.product.detail;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

class OrderDetailPresenterImpl extends BasePresenter<ProductOrderDetailContract.OrderDetailView> implements ProductOrderDetailContract.OrderDetailPresenter {

	OrderDetailPresenterImpl(ProductOrderDetailContract.OrderDetailView orderDetailView) {
		super(orderDetailView);
	}

	@Override
	public void requestOrderDetail(RequestBody requestBody) {
		// The request runs on the IO scheduler and delivers on the main thread. It goes through
		// view.bindLifecycle() before subscribing, which ties the subscription to the view's
		// lifecycle.
		createPrimaryApi()
				.getGoodsOrdersDetails(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new OrderDetailSubscriber(this, view, true));
	}
}
