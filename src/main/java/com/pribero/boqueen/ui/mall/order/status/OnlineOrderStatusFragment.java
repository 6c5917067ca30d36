/*
 * Hosts five order-status tabs, each backed by a MallOrderFragment, and opens on the index given
 * to newInstance. That index goes through the arguments Bundle under "current_position", is read
 * in setArguments and is applied after a delay in initViews. Tab callbacks and selectPage both
 * make the chosen page call refreshData.
 */
package com.pribero.boqueen.ui.mall.order.status;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pribero.boqueen.ui.base.tab.BaseTabFragment;
import com.pribero.boqueen.ui.mall.order.status.tree.MallOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OnlineOrderStatusFragment extends BaseTabFragment {

  /**
   * Filled in initViews and read by OnlineOrderStatusTabListener by tab position.
   */
  List<Fragment> fragments = new ArrayList<>();
  private int initialPosition = 0;

  public static OnlineOrderStatusFragment newInstance(int position) {
    Bundle bundle = new Bundle();
    bundle.putInt("current_position", position);
    OnlineOrderStatusFragment fragment = new OnlineOrderStatusFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void setupTabs() {
    super.setupTabs();
    setTabTextSize(13);
  }

  @Override protected List<Fragment> getFragments() {
    return fragments;
  }

  @Override protected String[] getTabTitles() {
    return new String[] { "待支付", "待发货", "配送中", "已完成", "已取消" };
  }

  @Override public void setArguments(@Nullable Bundle args) {
    super.setArguments(args);
    // args must be non-null here; a missing key falls back to page 0.
    initialPosition = args.getInt("current_position", 0);
  }

  @Override protected void initViews(View view) {
    super.initViews(view);
    // Index i gets type i + 1, so pages 0 to 4 map to types 1 to 5 in tab-title order.
    for (int i = 0; i < 5; i++) {
      fragments.add(MallOrderFragment.newInstance(i + 1));
    }
    // A limit of 4 with five pages keeps every page alive beside the current one.
    commonPager.setOffscreenPageLimit(4);

    commonPager.postDelayed(() -> commonPager.setCurrentItem(initialPosition), 100);
    commonTab.setOnTabSelectedListener(new OnlineOrderStatusTabListener(this));
  }

  /**
   * currentItem must be 0 to 4; every element is a MallOrderFragment, so the cast holds.
   */
  public void selectPage(int currentItem) {
    commonPager.setCurrentItem(currentItem);
    ((MallOrderFragment) fragments.get(currentItem)).refreshData();
  }
}
