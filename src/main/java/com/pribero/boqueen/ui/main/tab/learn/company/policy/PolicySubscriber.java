package com.pribero.boqueen.ui.main.tab.learn.company.policy;

import com.pribero.boqueen.bean.BusinessPolicy;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * The cast in onSuccess holds because BusinessPolicyPresenter is only constructed with a View.
 */
class PolicySubscriber extends BaseObserver<BusinessPolicy> {

	final BusinessPolicyPresenter presenter;

	PolicySubscriber(BusinessPolicyPresenter presenter, BaseView view, boolean showError) {
		super(view, showError);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(BusinessPolicy model) {
		presenter.view.showPolicies(model);
	}

}
