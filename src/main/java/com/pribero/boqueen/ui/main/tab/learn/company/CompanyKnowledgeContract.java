/*
 * Pairs the company knowledge view, which receives a loaded CompanyKnowledge through
 * showKnowledge, with a presenter whose loadKnowledge starts the request that leads to that call.
 */
package com.pribero.boqueen.ui.main.tab.learn.company;

import com.pribero.boqueen.bean.CompanyKnowledge;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

/**
 * 企业知识的契约类
 */
public interface CompanyKnowledgeContract {

	interface View extends BaseView<CompanyKnowledgeContract.Presenter> {
		void showKnowledge(CompanyKnowledge knowledge);
	}

	interface Presenter extends BaseModel {
		void loadKnowledge();
	}


}
