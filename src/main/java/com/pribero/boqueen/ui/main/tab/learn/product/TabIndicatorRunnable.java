/*
 * When run, applies spacing values of 30 and 30 to the activity's tab layout through
 * UiUtils.setTabSpacing.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import com.pribero.boqueen.util.UiUtils;

class TabIndicatorRunnable implements Runnable
{

	final ProductKnowledgeActivity activity;

	TabIndicatorRunnable(ProductKnowledgeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		UiUtils.setTabSpacing(activity.productTab, 30, 30);
	}
}
