/*
 * Receives the lecturer audio category response started by LearnPresenter.loadTabTitles and, on
 * success, passes the TabTitle object to the presenter's view through showTabTitle.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class LearnTabTitleObserver extends BaseObserver<TabTitle> {

	final LearnPresenter presenter;

	LearnTabTitleObserver(LearnPresenter learnPresenter, BaseView baseView) {
		super(baseView);
		presenter = learnPresenter;
	}

	@Override
	protected void onSuccess(TabTitle tabTitle) {
		presenter.view.showTabTitle(tabTitle);
	}
}
