/*
 * Lists service orders on a standalone screen with four status tabs over a ViewPager. initData
 * builds one IServiceOrderFragment per title, gives them to a FragmentPagerAdapter and ties the
 * tab layout to the pager. onStart posts a task that sets the tab spacing. Back finishes the
 * screen, and the search entry opens ServiceOrderSearchActivity.
 */
package com.pribero.boqueen.ui.order.service;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.order.service.search.ServiceOrderSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务订单Activity
 */
public class ServiceOrderActivity extends BaseActivity {

    @BindView(R.id.service_order_tab)
    TabLayout serviceOrderTab;
    @BindView(R.id.service_order_pager)
    ViewPager serviceOrderPager;

    private String[] tabTitles = { "全部订单", "待支付", "待使用", "已使用" };
    /**
     * Indexed by pager position and filled in title order in initData; it must hold one page per
     * title before the adapter is queried.
     */
    List<IServiceOrderFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // post queues the spacing change on the view's message queue, so it runs after this
        // lifecycle step returns.
        serviceOrderTab.post(new ServiceOrderTabPaddingTask(this));
    }

    @OnClick({R.id.iv_back, R.id.enter_service_order_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_service_order_search:
                startActivity(new Intent(this, ServiceOrderSearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(IServiceOrderFragment.newInstance(i));
        }
        ServiceOrderPagerAdapter adapter = new ServiceOrderPagerAdapter(getSupportFragmentManager());
        serviceOrderPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set first.
        serviceOrderTab.setupWithViewPager(serviceOrderPager);
        serviceOrderPager.setOffscreenPageLimit(3);
        serviceOrderTab.addOnTabSelectedListener(new ServiceOrderTabSelectedListener(this));
    }

    private class ServiceOrderPagerAdapter extends FragmentPagerAdapter {

        private ServiceOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from tabTitles while getItem reads fragments, so both must have
            // the same length.
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
