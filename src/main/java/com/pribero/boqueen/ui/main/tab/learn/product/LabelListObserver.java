package com.pribero.boqueen.ui.main.tab.learn.product;

import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.network.BaseObserver;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

class LabelListObserver extends BaseObserver<List<ProductLabel>>
{
	final ProductKnowledgePresenter presenter;

	LabelListObserver(ProductKnowledgePresenter presenter, BaseView baseView)
	{
		super(baseView);
		this.presenter = presenter;
	}

	/**
	 * The cast to View holds because ProductKnowledgePresenter is only constructed with a View.
	 */
	@Override
	protected void onSuccess(List<ProductLabel> list)
	{
		presenter.view.showLabels(list);
	}
}
