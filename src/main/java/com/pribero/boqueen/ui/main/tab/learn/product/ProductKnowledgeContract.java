/*
 * Pairs a list view of product knowledge entries, which can also display product labels, with a
 * presenter that loads labels and knowledge pages from request bodies.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import com.pribero.boqueen.bean.ProductKnowledge;
import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import java.util.List;

import okhttp3.RequestBody;

public interface ProductKnowledgeContract
{
	interface View extends BaseListView<Presenter, ProductKnowledge.ProductKnowledgeInfo>
	{
		void showLabels(List<ProductLabel> labels);
	}

	interface Presenter extends BaseModel
	{
		void loadLabels(RequestBody body);
		void loadKnowledge(RequestBody body);
	}
}
