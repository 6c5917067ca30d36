/*
 * Tab listener for InitiatedOrderFragment that reads the owner's page list directly and refreshes
 * the page matching a tab.
 */
package com.pribero.boqueen.ui.replenish.order.initiated;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderFragment;

class InitiatedTabListener implements XTabLayout.OnTabSelectedListener {

    final InitiatedOrderFragment owner;

    InitiatedTabListener(InitiatedOrderFragment owner) {

        this.owner = owner;
    }

    /**
     * Refreshes the page whose index equals the tab position; b and c have empty bodies, so those
     * events change nothing.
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
