/*
 * Calls refresh on the fragment whose index in the activity's fragments list equals the selected
 * tab's position. Leaving or reselecting a tab does nothing.
 */
package com.pribero.boqueen.ui.order.product;

import android.support.design.widget.TabLayout;

/**
 * Reloads the page of the tab the user switches to, so each status list is fresh when shown.
 */
class OrderTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final ProductOrderActivity activity;

    OrderTabSelectedListener(ProductOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // fragments must hold one page per tab, in tab order, or this reloads the wrong list or
        // goes out of range.
        activity.fragments.get(tab.getPosition()).refresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
