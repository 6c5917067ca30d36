/*
 * Hosts five order-status tabs: pending payment, awaiting shipment, in delivery, completed and
 * cancelled. Each tab is a ReplenishOrderFragment built with type "1" and a status number from 1
 * to 5. newInstance stores a starting tab in the arguments, and setArguments copies it into
 * initialPosition. initViews fills the page list, keeps every page alive and later moves the pager
 * to that tab. Tab events go to InitiatedTabListener, which refreshes the page at the tab's
 * position.
 */
package com.pribero.boqueen.ui.replenish.order.initiated;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pribero.boqueen.ui.base.tab.BaseTabFragment;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class InitiatedOrderFragment extends BaseTabFragment {

    private int initialPosition = 0;
    /**
     * Package-visible so InitiatedTabListener can index it by tab position; it is filled in
     * initViews, where index i holds the page for status i + 1.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static InitiatedOrderFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("current_position", position);
        InitiatedOrderFragment fragment = new InitiatedOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the pager and also refreshes the page directly; index must be 0–4, or the list lookup
     * throws IndexOutOfBoundsException.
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
    public void setArguments(@Nullable Bundle args) {

        super.setArguments(args);
        // Precondition: args is non-null, which newInstance ensures. A missing key falls back to
        // tab 0.
        initialPosition = args.getInt("current_position", 0);
    }

    @Override
    protected void initViews(View view) {

        super.initViews(view);
        // Tab i maps to status i + 1, so tab 0 is status 1 and tab 4 is status 5.
        for (int i = 0; i < 5; i++) {

            fragments.add(ReplenishOrderFragment.newInstance("1", i + 1));
        }
        // A limit of 4 with 5 pages keeps all pages attached, so switching tabs never recreates
        // one.
        commonPager.setOffscreenPageLimit(4);
        // Posted 100 ms later instead of set at once, so it runs after the current setup pass; for
        // example, newInstance(2) opens on the third tab, 配送中.
        commonPager.postDelayed(
                () -> commonPager.setCurrentItem(initialPosition), 100);
        commonTab.setOnTabSelectedListener(new InitiatedTabListener(this));
    }
}
