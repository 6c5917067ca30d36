/*
 * Receives the learning-center response started by LearnPresenter.loadLearnCenter and, on success,
 * hands the LearnCenter object to the presenter's view through showLearnCenter; other outcomes are
 * left to BaseObserver.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LearnCenterObserver extends BaseObserver<LearnCenter> {

	final LearnPresenter presenter;

	LearnCenterObserver(LearnPresenter learnPresenter, BaseView baseView) {
		super(baseView);
		presenter = learnPresenter;
	}

	@Override
	protected void onSuccess(LearnCenter learnCenter) {
		presenter.view.showLearnCenter(learnCenter);
	}
}
