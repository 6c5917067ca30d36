/*
 * Shows service orders under four titled tabs, each with an IServiceOrderFragment built from its
 * index. A tab listener refreshes the page at the selected position. The page count follows
 * tabTitles.length, so titles and pages stay in step.
 */
package com.pribero.boqueen.ui.order.sales;

import android.support.v4.app.Fragment;
import android.view.View;

import com.pribero.boqueen.ui.base.tab.BaseTabFragment;
import com.pribero.boqueen.ui.order.service.IServiceOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesServiceOrderFragment extends BaseTabFragment {

    private String[] tabTitles = { "全部", "待支付", "待使用", "已使用" };
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void loadData() {
        super.loadData();
        setTabTextSize(13);
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(IServiceOrderFragment.newInstance(i));
        }
        // With four pages, a limit of 3 keeps every page loaded while another one is showing.
        commonPager.setOffscreenPageLimit(3);
        commonTab.setOnTabSelectedListener(new SalesServiceOrderTabListener(this));
    }
}
