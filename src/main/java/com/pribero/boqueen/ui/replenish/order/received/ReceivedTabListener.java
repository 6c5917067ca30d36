/*
 * Tab listener for ReceivedOrderFragment that refreshes the owner's page at the tab's position.
 */
package com.pribero.boqueen.ui.replenish.order.received;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderFragment;

class ReceivedTabListener implements XTabLayout.OnTabSelectedListener {

    final ReceivedOrderFragment owner;

    ReceivedTabListener(ReceivedOrderFragment owner) {

        this.owner = owner;
    }

    /**
     * The tab position indexes the owner's page list directly; b and c have empty bodies.
     */
    @Override
    public void a(XTabLayout.Tab tab) {

        ((ReplenishOrderFragment) owner.fragments.get(tab.getPosition())).refreshData();
    }

    @Override
    public void b(XTabLayout.Tab tab) {

    }

    @Override
    public void c(XTabLayout.Tab tab) {

    }
}
