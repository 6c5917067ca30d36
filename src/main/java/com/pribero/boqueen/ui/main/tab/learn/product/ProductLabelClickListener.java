/*
 * When a label is tapped, marks it as selected, stores its product id on the fragment, resets
 * paging and reloads. Paging is reset before loadData, so the reload for the new product starts
 * from the reset page state.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import com.pribero.boqueen.bean.ProductLabel;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

class ProductLabelClickListener implements RecyclerArrayAdapter.OnItemClickListener
{

	final ProductKnowledgeFragment fragment;

	ProductLabelClickListener(ProductKnowledgeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(int position)
	{
		fragment.adapter.setSelectedPosition(position);
		fragment.product_id = ((ProductLabel)fragment.adapter.getItem(position)).getProduct_id();
		fragment.resetPage();
		fragment.loadData();
	}
}
