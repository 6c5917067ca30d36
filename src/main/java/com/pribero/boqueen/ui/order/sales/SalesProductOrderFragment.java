/*
 * Shows product orders under five titled tabs, each backed by a ProductOrderFragment built with
 * its tab index, 0 to 4. Selecting a tab goes to SalesProductOrderTabListener, which refreshes the
 * page at that position.
 */
package com.pribero.boqueen.ui.order.sales;

import android.support.v4.app.Fragment;
import android.view.View;

import com.pribero.boqueen.ui.base.tab.BaseTabFragment;
import com.pribero.boqueen.ui.order.product.ProductOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesProductOrderFragment extends BaseTabFragment {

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
        return new String[]{"全部", "待付款", "待发货", "已发货", "已完成"};
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The count 5 must match the five titles, since a tab's position indexes this list.
        for (int i = 0; i < 5; i++) {
            fragments.add(ProductOrderFragment.newInstance(i));
        }
        // A limit of 4 keeps every other page alive next to the current one.
        commonPager.setOffscreenPageLimit(4);
        commonTab.setOnTabSelectedListener(new SalesProductOrderTabListener(this));
    }
}
