/*
 * Shows one ProductKnowledgeFragment per product in a swipeable pager, with a tab for each page.
 * initViews reads the product list from the launching intent's "center_product_list" extra and, if
 * it is present, connects the adapter to the pager and the tabs. onStart then posts a runnable
 * that adjusts the tab spacing.
 */
package com.pribero.boqueen.ui.main.tab.learn.product;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.ui.base.BaseActivity;

import java.util.List;

public class ProductKnowledgeActivity extends BaseActivity
{
	@BindView(R.id.product_tab)
	TabLayout productTab;
	@BindView(R.id.product_pager)
	ViewPager productPager;

	private List<LearnCenter.LearnCenterProduct> products;

	/**
	 * Builds one page per product, in list order. Each page's tab title is that product's title.
	 */
	private class ProductPagerAdapter extends FragmentPagerAdapter
	{
		public ProductPagerAdapter(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public Fragment getItem(int position)
		{
			return ProductKnowledgeFragment.newInstance(products.get(position));
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position)
		{
			return products.get(position).getTitle();
		}

		@Override
		public int getCount()
		{
			return products.size();
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Posting runs the spacing change on a later turn of the main thread, not inside onStart
		// itself.
		productTab.post(new TabIndicatorRunnable(this));
	}

	@Override
	protected void initViews()
	{
		super.initViews();
		products = (List<LearnCenter.LearnCenterProduct>)getIntent().getSerializableExtra("center_product_list");
		// Every adapter method reads products, so the adapter is only created once the list is
		// known to be non-null. Without the extra, the pager and the tabs stay empty.
		if (products != null)
		{
			ProductPagerAdapter adapter = new ProductPagerAdapter(getSupportFragmentManager());
			productPager.setAdapter(adapter);
			productTab.setupWithViewPager(productPager);
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_product_knowledge;
	}
}
