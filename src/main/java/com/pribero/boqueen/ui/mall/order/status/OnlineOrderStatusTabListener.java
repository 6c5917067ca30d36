/*
 * When XTabLayout calls a, this refreshes the MallOrderFragment at the tab's position; b and c do
 * nothing.
 */
package com.pribero.boqueen.ui.mall.order.status;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.ui.mall.order.status.tree.MallOrderFragment;

class OnlineOrderStatusTabListener implements XTabLayout.OnTabSelectedListener {
  final OnlineOrderStatusFragment fragment;

  OnlineOrderStatusTabListener(OnlineOrderStatusFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This depends on the fragment list order matching the tab order, which initViews sets up.
   */
  @Override public void a(XTabLayout.Tab tab) {
    ((MallOrderFragment) fragment.fragments.get(tab.getPosition())).refreshData();
  }

  @Override public void b(XTabLayout.Tab tab) {
  }

  @Override public void c(XTabLayout.Tab tab) {
  }
}
