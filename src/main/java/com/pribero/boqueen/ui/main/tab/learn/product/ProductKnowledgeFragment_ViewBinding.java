/*
 * Extends the base list-fragment binding. It also binds the fragment's label recycler and attaches
 * a listener to the enter-product-label view that calls the fragment's onViewClicked. unbind
 * clears these first and then calls the superclass unbind, so the base bindings are released as
 * well.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment_ViewBinding;

public class ProductKnowledgeFragment_ViewBinding extends IBaseListFragment_ViewBinding
{
	private ProductKnowledgeFragment target;

	/**
	 * Kept so that unbind can remove the click listener from the view.
	 */
	private View enterProductLabelView;

	@UiThread
	public ProductKnowledgeFragment_ViewBinding(ProductKnowledgeFragment target, View source)
	{
		super(target, source);
		this.target = target;

		target.productLabelRecycler =
				Utils.findRequiredViewAsType(source, R.id.product_label_recycler, "field 'productLabelRecycler'",
						RecyclerView.class);

		View view;
		view = Utils.findRequiredView(source, R.id.enter_product_label, "method 'onViewClicked'");
		enterProductLabelView = view;
		view.setOnClickListener(new EnterProductLabelClickListener(this, target));

	}

	@Override
	public void unbind()
	{
		ProductKnowledgeFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.productLabelRecycler = null;

		// Removing the listener drops the references it holds to this binding and to the fragment.
		enterProductLabelView.setOnClickListener(null);
		enterProductLabelView = null;

		super.unbind();
	}
}
