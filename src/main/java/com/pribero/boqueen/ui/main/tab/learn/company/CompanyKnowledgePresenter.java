/*
 * Loads company knowledge for CompanyKnowledgeActivity: loadKnowledge requests the primary API's
 * company index and hands the result to a KnowledgeObserver, which then calls the view's
 * showKnowledge.
 */
package com.pribero.boqueen.ui.main.tab.learn.company;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 企业知识Presenter
 */
public class CompanyKnowledgePresenter extends BasePresenter<CompanyKnowledgeContract.View> implements CompanyKnowledgeContract.Presenter {

	CompanyKnowledgePresenter(CompanyKnowledgeContract.View View) {
		super(View);
	}

	@Override
	public void loadKnowledge() {
		// The request runs on the io scheduler and is delivered on the main thread, so
		// showKnowledge can update views directly; it passes through the view's bindLifecycle
		// converter before subscribing.
		createPrimaryApi().getCompanyIndex()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new KnowledgeObserver(this, view));
	}
}
