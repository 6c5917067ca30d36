/*
 * Receives the empty-body result of the request started by DeductionPresenterImpl.deduct. On
 * success it tells the presenter's view that the deduction went through; every other outcome is
 * left to BaseObserver.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionContract.DeductionView;

class DeductSuccessCallback extends BaseObserver<EmptyData> {
	@SuppressWarnings("unused")
	final DeductionPresenterImpl presenter;

	DeductSuccessCallback(DeductionPresenterImpl presenter, BaseView view) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(EmptyData emptyData) {
		presenter.view
				.onDeductSuccess();
	}
}
