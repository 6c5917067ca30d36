/*
 * Maps the refresh layout's two listener callbacks onto a list fragment: a() switches the fragment
 * into next-page mode and loads, and b() hands off to refreshData.
 */
package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.NonNull;

/**
 * 列表Fragment的刷新与加载更多回调
 */
class BaseListFragmentRefreshListener implements com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener {
  final IBaseListFragment fragment;

  BaseListFragmentRefreshListener(IBaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Both flags are set before loadData, so the error and loaded callbacks treat the result as an
    // appended page.
    fragment.isRefresh = false;
    fragment.isLoadMore = true;
    fragment.loadData();
  }

  @Override
  public void b(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // refreshData does nothing until the fragment's first lazy load has run.
    fragment.refreshData();
  }
}
