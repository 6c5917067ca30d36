/*
 * Passes a successful knowledge response to the presenter's view. The goods list goes to
 * onDataLoaded and the page count to setPageCount. The loading flag is handed to BaseObserver
 * unchanged.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import com.pribero.boqueen.bean.ProductKnowledge;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

class ProductKnowledgeObserver extends BaseObserver<ProductKnowledge>
{
	final ProductKnowledgePresenter presenter;

	ProductKnowledgeObserver(ProductKnowledgePresenter presenter, BaseView baseView, boolean loading)
	{
		super(baseView, loading);
		this.presenter = presenter;
	}

	@Override
	protected void onSuccess(ProductKnowledge productKnowledge)
	{
		presenter.view.onDataLoaded(productKnowledge.getGoods_list());
		presenter.view.setPageCount(productKnowledge.getPage_count());
	}
}
