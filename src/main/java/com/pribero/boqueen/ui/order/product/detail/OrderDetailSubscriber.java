/*
 * Observer for the order detail request. BaseObserver gets the view and the show-dialog flag. On
 * success the ProductOrderDetail goes straight to the presenter's view through showOrderDetail.
 */
package com.pribero.boqueen.ui.order.product.detail;

import com.pribero.boqueen.bean.ProductOrderDetail;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class OrderDetailSubscriber extends BaseObserver<ProductOrderDetail> {

	final OrderDetailPresenterImpl presenter;

	OrderDetailSubscriber(OrderDetailPresenterImpl presenter, BaseView baseView, boolean isShowDialog) {
		super(baseView, isShowDialog);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(ProductOrderDetail data) {
		presenter.view.showOrderDetail(data);
	}
}
