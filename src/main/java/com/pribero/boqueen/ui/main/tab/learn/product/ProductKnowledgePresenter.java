/*
 * Each load method sends its request body through the primary API and hands the result to an
 * observer that updates this presenter's view. Label results go through LabelListObserver to
 * showLabels. Knowledge pages go through ProductKnowledgeObserver, which also sets the page count.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Loads labels and knowledge pages. Both are subscribed on Schedulers.io(), observed on the main
 * thread and bound to the view's lifecycle.
 */
public class ProductKnowledgePresenter extends BasePresenter<ProductKnowledgeContract.View>
		implements ProductKnowledgeContract.Presenter
{
	ProductKnowledgePresenter(ProductKnowledgeContract.View view)
	{
		super(view);
	}

	@Override
	public void loadLabels(RequestBody body)
	{
		createPrimaryApi().getProductLabels(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new LabelListObserver(this, view));
	}

	@Override
	public void loadKnowledge(RequestBody body)
	{
		createPrimaryApi().getGoodsInfoList(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new ProductKnowledgeObserver(this, view, true));
	}
}
