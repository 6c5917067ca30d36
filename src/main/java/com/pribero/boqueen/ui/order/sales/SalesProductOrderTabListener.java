package com.pribero.boqueen.ui.order.sales;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.ui.order.product.ProductOrderFragment;

class SalesProductOrderTabListener implements XTabLayout.OnTabSelectedListener{
  private final SalesProductOrderFragment fragment;

  SalesProductOrderTabListener(SalesProductOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(XTabLayout.Tab tab) {
    // Takes the page at index tab.getPosition() and refreshes it. The cast holds only because initView fills
    // the list with ProductOrderFragment alone.
    ProductOrderFragment productOrderFragment = (ProductOrderFragment) fragment.fragments.get(tab.getPosition());
    productOrderFragment.refresh();
  }

  @Override
  public void b(XTabLayout.Tab tab) {

  }

  @Override
  public void c(XTabLayout.Tab tab) {

  }
}
