/*
 * Turns the fragment's three requests into calls on the primary API: send a verification code,
 * deduct, and load operators. Each call runs on the io scheduler, delivers on the main thread and
 * is bound to the view's lifecycle through bindLifecycle. Each one then hands its result to its
 * own callback, which calls back into the view.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import com.pribero.boqueen.ui.base.improve.BasePresenter;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionContract.DeductionPresenter;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionContract.DeductionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class DeductionPresenterImpl extends BasePresenter<DeductionView>
        implements DeductionPresenter {

	/**
	 * BasePresenter stores the view, and the callbacks read it back as presenter.view.
	 */
	DeductionPresenterImpl(DeductionView view) {
		super(view);
	}

	@Override
	public void deduct(RequestBody requestBody) {
		createPrimaryApi().vipReceivables(requestBody).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
				.subscribe(new DeductSuccessCallback(this, view));
	}

	@Override
	public void sendCode(RequestBody requestBody) {
		createPrimaryApi().sendVerifyCode(requestBody).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
				.subscribe(new SendCodeCallback(this, view));
	}

	@Override
	public void loadOperators(RequestBody requestBody) {
		createPrimaryApi().getStoreClerkList(requestBody).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).as(view.bindLifecycle())
				.subscribe(new OperatorListCallback(this, view));
	}
}
