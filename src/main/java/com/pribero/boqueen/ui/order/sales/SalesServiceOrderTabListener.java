package com.pribero.boqueen.ui.order.sales;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.ui.order.service.IServiceOrderFragment;

class SalesServiceOrderTabListener implements XTabLayout.OnTabSelectedListener{
  private final SalesServiceOrderFragment fragment;

  SalesServiceOrderTabListener(SalesServiceOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(XTabLayout.Tab tab) {
    // Takes the page at index tab.getPosition() and refreshes it. The cast holds only because initView fills
    // the list with IServiceOrderFragment alone.
    IServiceOrderFragment serviceOrderFragment = (IServiceOrderFragment) fragment.fragments.get(tab.getPosition());
    serviceOrderFragment.refresh();
  }

  @Override
  public void b(XTabLayout.Tab tab) {

  }

  @Override
  public void c(XTabLayout.Tab tab) {

  }
}
