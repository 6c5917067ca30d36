/*
 * Forwards taps on the enter-product-label view to the fragment's onViewClicked.
 * DebouncingOnClickListener ignores further taps that arrive before the first one has been
 * handled.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterProductLabelClickListener extends DebouncingOnClickListener
{

	final ProductKnowledgeFragment_ViewBinding binding;
	final ProductKnowledgeFragment fragment;

	EnterProductLabelClickListener(ProductKnowledgeFragment_ViewBinding target, ProductKnowledgeFragment view)
	{
		binding = target;
		fragment = view;
	}

	@Override
	public void doClick(View view)
	{
		fragment.onViewClicked();
	}
}
