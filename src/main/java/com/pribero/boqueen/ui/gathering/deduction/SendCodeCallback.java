/*
 * Receives the result of the verification-code request from DeductionPresenterImpl.sendCode. On
 * success it calls the view's onSendCodeSuccess, which starts the resend countdown; other outcomes
 * stay with BaseObserver.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import com.pribero.boqueen.bean.EmptyData;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionContract.DeductionView;

class SendCodeCallback extends BaseObserver<EmptyData> {

	@SuppressWarnings("unused")
	final DeductionPresenterImpl presenter;

	SendCodeCallback(DeductionPresenterImpl presenter, BaseView view) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(EmptyData emptyData) {
		presenter.view
				.onSendCodeSuccess();
	}
}
