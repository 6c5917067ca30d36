/*
 * Observer for the express company list request. The view goes to BaseObserver, and on success the
 * list is handed to the view's showLogisticsCompanies, which fills the picker dialog.
 */
package com.pribero.boqueen.ui.order.product.send;

import com.pribero.boqueen.bean.ExpressCompany;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ExpressCompanySubscriber extends BaseObserver<ExpressCompany> {

	final SendProductPresenterImpl presenter;

	ExpressCompanySubscriber(SendProductPresenterImpl presenter, BaseView baseView) {
		super(baseView);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(ExpressCompany data) {
		presenter.view.showLogisticsCompanies(data);
	}
}
