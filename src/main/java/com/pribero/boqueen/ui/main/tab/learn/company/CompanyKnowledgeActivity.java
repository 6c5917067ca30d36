/*
 * Screen showing company knowledge as a banner image above four tabbed pages: culture,
 * introduction, promotional video and policy. On start, initData asks the presenter to load data.
 * showKnowledge then receives the result, loads the banner, builds a pager adapter around the
 * response, links the TabLayout to the pager and decorates each tab. The arrays tabTitles and
 * tabIcons are read in parallel by both the adapter and setupTabs, so they must keep the same
 * length and order.
 */
package com.pribero.boqueen.ui.main.tab.learn.company;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CompanyKnowledge;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.tab.learn.company.culture.EnterpriseCultureFragment;
import com.pribero.boqueen.ui.main.tab.learn.company.intro.CompanyIntroFragment;
import com.pribero.boqueen.ui.main.tab.learn.company.policy.BusinessPolicyFragment;
import com.pribero.boqueen.ui.main.tab.learn.company.video.CorporateVideoFragment;
import com.pribero.boqueen.util.GlideOptions;

/**
 * 企业知识页面
 */
public class CompanyKnowledgeActivity extends IBaseActivity<CompanyKnowledgeContract.Presenter> implements CompanyKnowledgeContract.View {

	@BindView(R.id.company_knowledge_banner)
	ImageView companyKnowledgeBanner;
	@BindView(R.id.company_knowledge_tab)
	TabLayout companyKnowledgeTab;
	@BindView(R.id.company_knowledge_pager)
	ViewPager companyKnowledgePager;

	private String[] tabTitles;
	private int[]    tabIcons;

	/**
	 * Titles and icons are filled in here, and index i in one array matches index i in the other;
	 * getCount uses tabTitles.length, so adding a title without an icon would overrun tabIcons in
	 * setupTabs.
	 */
	public CompanyKnowledgeActivity() {
		tabTitles = new String[]{"企业文化", "企业简介", "企业宣传片", "企业政策"};
		tabIcons = new int[]{
				R.drawable.tab_enterprise_culture_select,
				R.drawable.tab_company_intro_select,
				R.drawable.tab_corporate_video_select,
				R.drawable.tab_business_policy_select
		};
	}


	private class CompanyPagerAdapter extends FragmentPagerAdapter {

		/**
		 * The loaded response; only the culture and introduction pages read from it, using their
		 * content URLs.
		 */
		private CompanyKnowledge knowledge;

		CompanyPagerAdapter(FragmentManager fm, CompanyKnowledge knowledge) {
			super(fm);
			this.knowledge = knowledge;
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					return EnterpriseCultureFragment.newInstance(knowledge.getCulture().getContent_url());
				case 1:
					return CompanyIntroFragment.newInstance(knowledge.getBrief().getContent_url());
				case 2:
					return CorporateVideoFragment.newInstance();
				case 3:
					return BusinessPolicyFragment.newInstance();
				default:
					break;
			}
			// Any position outside 0 to 3 falls back to the culture page, although getCount keeps
			// positions within that range.
			return EnterpriseCultureFragment.newInstance(knowledge.getCulture().getContent_url());
		}

		@Override
		public
		@Nullable
		CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}
	}

	/**
	 * This must run after setupWithViewPager, because that call creates one tab per page title;
	 * calling it earlier would make getTabAt return null. Each tab gets a custom view showing its
	 * icon and title, and the first tab's views are marked as selected to match the pager's
	 * starting page.
	 */
	private void setupTabs() {
		for (int i = 0; i < tabTitles.length; i++) {
			TabLayout.Tab tabAt = companyKnowledgeTab.getTabAt(i);
			tabAt.setCustomView(R.layout.layout_company_knowledge_tab);

			ImageView tabIcon = (ImageView) tabAt.getCustomView().findViewById(R.id.company_tab_icon);
			TextView tabTitle = (TextView) tabAt.getCustomView().findViewById(R.id.company_tab_title);
			tabTitle.setText(tabTitles[i]);

			tabIcon.setImageResource(tabIcons[i]);
			if (i == 0) {
				tabTitle.setSelected(true);
				tabIcon.setSelected(true);
			}
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_company_knowledge;
	}

	@Override
	protected void initData() {
		presenter.loadKnowledge();
	}

	/**
	 * Builds a CompanyKnowledgePresenter bound to this activity only when called with null; this
	 * has to happen before initData calls presenter.loadKnowledge.
	 */
	@Override
	public void attachPresenter(CompanyKnowledgeContract.Presenter presenter) {
		if (presenter == null) {
			this.presenter = new CompanyKnowledgePresenter(this);
		}
	}

	@Override
	public void showKnowledge(CompanyKnowledge knowledge) {
		// A null response leaves the banner, pager and tabs unset.
		if (knowledge == null) {
			return;
		}
		getRequestManager().load(knowledge.getBanner().getImage()).apply(GlideOptions.withPlaceholder(R.mipmap.default_company_knowledge_header)).into(companyKnowledgeBanner);

		// The adapter keeps this response, so showing a new response needs a new adapter, and the
		// tabs then have to be linked and decorated again in this same order.
		CompanyPagerAdapter adapter = new CompanyPagerAdapter(getSupportFragmentManager(), knowledge);
		companyKnowledgePager.setAdapter(adapter);
		companyKnowledgeTab.setupWithViewPager(companyKnowledgePager);
		setupTabs();
	}
}
