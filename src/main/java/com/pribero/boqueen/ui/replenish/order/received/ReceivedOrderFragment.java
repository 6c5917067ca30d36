/*
 * Shows the same five order-status tabs as the initiated list, but each page is a
 * ReplenishOrderFragment built with type "2". It takes no starting-tab argument and never moves
 * the pager during setup. Tab events go to ReceivedTabListener, which refreshes the page at the
 * tab's position.
 */
package com.pribero.boqueen.ui.replenish.order.received;

import android.support.v4.app.Fragment;
import android.view.View;

import com.pribero.boqueen.ui.base.tab.BaseTabFragment;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ReceivedOrderFragment extends BaseTabFragment {

    /**
     * Package-visible so ReceivedTabListener can index it by tab position.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * index must be 0–4; moves the pager and refreshes that page directly.
     */
    public void selectTab(int index) {

        commonPager.setCurrentItem(index);
        ((ReplenishOrderFragment) fragments.get(index)).refreshData();
    }

    @Override
    protected void setupTabs() {

        super.setupTabs();
        setTabTextSize(13);
    }

    @Override
    protected List<Fragment> getFragments() {

        return fragments;
    }

    @Override
    protected String[] getTabTitles() {

        return new String[]{"待支付", "待发货", "配送中", "已完成", "已取消"};
    }

    @Override
    protected void initViews(View view) {

        super.initViews(view);
        // Tab i maps to status i + 1; an offscreen limit of 4 keeps all five pages attached.
        for (int i = 0; i < 5; i++) {

            fragments.add(ReplenishOrderFragment.newInstance("2", i + 1));
        }
        commonPager.setOffscreenPageLimit(4);
        commonTab.setOnTabSelectedListener(new ReceivedTabListener(this));
    }
}
