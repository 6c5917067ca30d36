/*
 * Sets the activity's tab layout and pager fields from their views by id, and sets them back to
 * null on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if either view is missing or has another type.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ProductKnowledgeActivity_ViewBinding implements Unbinder
{
	private ProductKnowledgeActivity target;

	@UiThread
	public ProductKnowledgeActivity_ViewBinding(ProductKnowledgeActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductKnowledgeActivity_ViewBinding(ProductKnowledgeActivity target, View source)
	{
		this.target = target;

		target.productTab =
				Utils.findRequiredViewAsType(source, R.id.product_tab, "field 'productTab'", TabLayout.class);
		target.productPager =
				Utils.findRequiredViewAsType(source, R.id.product_pager, "field 'productPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ProductKnowledgeActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws instead of silently doing
		// nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.productTab = null;
		target.productPager = null;
	}
}
