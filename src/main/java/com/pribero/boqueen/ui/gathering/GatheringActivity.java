/*
 * Hosts two tabbed pages, member deduction and offline payment, in a ViewPager linked to a
 * TabLayout. initData reads the optional "select_position" extra and builds both fragments. Only
 * the selected page's fragment receives the intent's extras, while the other is created without
 * them. The adapter then serves the two fragments held in fields. The tabs are then given custom
 * views whose icon and title come from the parallel arrays below.
 */
package com.pribero.boqueen.ui.gathering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionFragment;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentFragment;

public class GatheringActivity extends BaseActivity {

	@BindView(R.id.gathering_tab)
	TabLayout gatheringTab;
	@BindView(R.id.gathering_pager)
	ViewPager gatheringPager;

	/**
	 * Indexed by tab position, together with tabIcons; getCount uses this length, so both arrays
	 * must hold one entry per page.
	 */
	private String[] tabTitles = new String[]{"会员扣款", "线下支付"};
	private int[] tabIcons = new int[]{R.drawable.tab_deduction_select, R.drawable.tab_payment_select};

	/**
	 * Defaults to the first page; a "select_position" extra of 1 opens the payment page instead.
	 */
	private int selectedPosition = 0;

	private MemberDeductionFragment deductionFragment;
	private OfflinePaymentFragment paymentFragment;

	public static void start(Context context) {
		Intent intent = new Intent(context, GatheringActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gathering;
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			selectedPosition = bundle.getInt("select_position", 0);
			// The extras go only to the page being opened: with select_position 1 the payment
			// fragment gets the bundle and deduction starts plain, and with 0 it is the reverse.
			if (selectedPosition != 0) {
				deductionFragment = MemberDeductionFragment.newInstance();
				paymentFragment = OfflinePaymentFragment.newInstance(bundle);
			} else {
				deductionFragment = MemberDeductionFragment.newInstanceWithArgs(bundle);
				paymentFragment = OfflinePaymentFragment.newEmptyInstance();
			}
		} else {
			deductionFragment = MemberDeductionFragment.newInstance();
			paymentFragment = OfflinePaymentFragment.newEmptyInstance();
		}

		GatheringPagerAdapter pagerAdapter = new GatheringPagerAdapter(getSupportFragmentManager());
		gatheringPager.setAdapter(pagerAdapter);
		// setupWithViewPager creates the tabs from the adapter, so setupTabs has to run after it;
		// before this getTabAt would find no tab and setCustomView would fail.
		gatheringTab.setupWithViewPager(gatheringPager);
		gatheringPager.setCurrentItem(selectedPosition);
		setupTabs();
	}

	private void setupTabs() {
		for (int i = 0; i < tabTitles.length; i++) {
			TabLayout.Tab tab = gatheringTab.getTabAt(i);
			tab.setCustomView(R.layout.layout_gathering_tab);
			ImageView icon = (ImageView) tab.getCustomView().findViewById(R.id.gathering_tab_icon);
			TextView title = (TextView) tab.getCustomView().findViewById(R.id.gathering_tab_title);
			icon.setImageResource(tabIcons[i]);
			title.setText(tabTitles[i]);
			// Only the starting tab is marked selected here, so its icon and title show their
			// selected state.
			if (i == selectedPosition) {
				icon.setSelected(true);
				title.setSelected(true);
			}
		}
	}

	private class GatheringPagerAdapter extends FragmentPagerAdapter{

		private GatheringPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Any position other than 0 returns the payment fragment, which fits the two-entry tab
			// count.
			if (position == 0) {
				return deductionFragment;
			} else {
				return paymentFragment;
			}
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}
	}

}
