/*
 * Delivers the store's clerk list from DeductionPresenterImpl.loadOperators to the view's
 * showOperators. The presenter's view is cast to DeductionView before the call.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import com.pribero.boqueen.bean.OperatorListInfo;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

@SuppressWarnings("ALL")
class OperatorListCallback extends BaseObserver<OperatorListInfo> {

	final DeductionPresenterImpl presenter;

	OperatorListCallback(DeductionPresenterImpl presenter, BaseView view) {
		super(view);
		this.presenter = presenter;
	}

	/**
	 * An empty list is passed on unchanged; showOperators then offers to add an operator.
	 */
	@Override
	protected void onSuccess(OperatorListInfo operatorListInfo) {
		((MemberDeductionContract.DeductionView) presenter.view)
				.showOperators(operatorListInfo.getClerk_list());
	}
}
