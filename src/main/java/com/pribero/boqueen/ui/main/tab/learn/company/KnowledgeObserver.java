/*
 * Receives the company index response started by CompanyKnowledgePresenter.loadKnowledge and, on
 * success, passes it to the presenter's view; CompanyKnowledgeActivity ignores a null result
 * there.
 */
package com.pribero.boqueen.ui.main.tab.learn.company;

import com.pribero.boqueen.bean.CompanyKnowledge;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class KnowledgeObserver extends BaseObserver<CompanyKnowledge> {

	final CompanyKnowledgePresenter presenter;

	KnowledgeObserver(CompanyKnowledgePresenter knowledgePresenter, BaseView baseView) {
		super(baseView);
		presenter = knowledgePresenter;
	}

	@Override
	protected void onSuccess(CompanyKnowledge companyKnowledge) {
		presenter.view.showKnowledge(companyKnowledge);
	}
}
