/*
 * Fetches a page of company policies from the primary API on the IO scheduler and delivers it on
 * the Android main thread through view.bindLifecycle(). The result goes to a PolicySubscriber with
 * error display enabled.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class BusinessPolicyPresenter extends BasePresenter<BusinessPolicyContract.View>
		implements BusinessPolicyContract.Presenter {

	BusinessPolicyPresenter(BusinessPolicyContract.View view) {
		super(view);
	}

	@Override
	public void requestPolicies(RequestBody body) {
		createPrimaryApi().getCompanyPolicyList(body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.as(view.bindLifecycle())
			.subscribe(new PolicySubscriber(this, view, true));
	}

}
