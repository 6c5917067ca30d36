/*
 * Maps the refresh layout's two listener callbacks onto a list activity: a() switches the activity
 * into next-page mode and loads, and b() hands off to refreshData, which restarts from page one.
 */
package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.NonNull;

/**
 * 列表Activity的刷新与加载更多回调
 */
class BaseListActivityRefreshListener implements com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener {
  final IBaseListActivity activity;

  BaseListActivityRefreshListener(IBaseListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Both flags are set before loadData, so showLoadError and onDataLoaded treat the result as an
    // appended page and keep the current list.
    activity.isRefresh = false;
    activity.isLoadMore = true;
    activity.loadData();
  }

  @Override
  public void b(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    activity.refreshData();
  }
}
