/*
 * Paged list fragment base built on ILazyLoadFragment. The refresh layout's listener, the retry
 * button and subclass results share the state page, isRefresh and isLoadMore. Unlike the activity
 * version, initData only wires listeners and makes no request. The first load is left to the
 * subclass's onLazyLoad, which tryLazyLoad runs once the view is created and visible. refreshData
 * acts only after isDataLoaded is set.
 */
package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.LoadEmptyLayout;

import java.util.List;

/**
 * 带列表的Fragment基类
 */
public abstract class IBaseListFragment<T extends BaseModel, B> extends ILazyLoadFragment<T> implements BaseListView<T, B> {
  @BindView(R.id.refresh_layout) protected SmartRefreshLayout refreshLayout;
  @BindView(R.id.multiple_status_view) protected MultipleStatusView multipleStatusView;
  @BindView(R.id.recycler_view) protected RecyclerView recyclerView;
  private static final RelativeLayout.LayoutParams MATCH_PARENT_PARAMS = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

  protected String title;
  /**
   * Next page to request, starting at 1. setPageCount advances it after each response.
   */
  protected int page = 1;
  /**
   * isLoadMore decides between whole-screen states and in-place handling for appended pages.
   */
  protected boolean isRefresh, isLoadMore;
  private LoadEmptyLayout emptyLayout;

  /**
   * Calls a() and d() on the refresh layout before any state change in onDataLoaded and
   * showLoadError.
   */
  private void finishRefreshing() {
    refreshLayout.a();
    refreshLayout.d();
  }

  @Override
  protected void initViews(View view) {
    super.initViews(view);

    title = getCachedUserToken();

    // Loading is shown as soon as the view exists and stays until a result or error arrives.
    showLoading();
  }

  @Override
  protected void showLoadError(String msgId) {
    // On a first load or a refresh, the error layout covers the screen. On an append, the list
    // stays, the text is shown as a message, and f(false) is called.
    if (!isLoadMore) {
      finishRefreshing();
      multipleStatusView.c(R.layout.layout_load_error, MATCH_PARENT_PARAMS);
    } else {
      showMessage(msgId);
      refreshLayout.f(false);
    }
  }

  @Override
  protected void initData() {
    super.initData();

    // From here on, the refresh layout's callbacks go through BaseListFragmentRefreshListener,
    // which writes this class's flags.
    refreshLayout.setOnRefreshLoadMoreListener(new BaseListFragmentRefreshListener(this));

    multipleStatusView.setOnRetryClickListener(v -> {
      showLoading();
      refreshData();
    });
  }

  /**
   * 刷新数据
   */
  public void refreshData() {
    // isDataLoaded is set by tryLazyLoad after onLazyLoad returns. Until then, a pull-to-refresh
    // or a retry does nothing.
    if (super.isDataLoaded) {
      page = 1;
      isRefresh = true;
      isLoadMore = false;
      // Scrolls to the top before reloading, so the list restarts at its first item.
      recyclerView.scrollToPosition(0);
      loadData();
    }
  }

  public void showLoading() {
    multipleStatusView.d(R.layout.layout_load_loading, MATCH_PARENT_PARAMS);
  }

  @Override
  public void onDataLoaded(List<B> data) {
    finishRefreshing();

    // For an appended page the status view is left alone. Otherwise a() is called on it.
    if (!isLoadMore) {
      multipleStatusView.a();
    }
  }

  @Override
  public void showEmpty(int what, @StringRes int msgId, @DrawableRes int icon) {
    // Only what == 0 shows the empty layout. Any other value is ignored.
    if (what == 0) {
      setEmptyView(msgId, icon);
      multipleStatusView.b(emptyLayout, MATCH_PARENT_PARAMS);
    }
  }

  /**
   * 设置缺省数据页布局
   *
   * @param msgId 提示信息
   * @param icon  提示图标
   */
  private void setEmptyView(@StringRes int msgId, @DrawableRes int icon) {
    // Created on first use with getActivity() as its context, so the fragment must be attached at
    // that point.
    if (emptyLayout == null) emptyLayout = new LoadEmptyLayout(getActivity());

    emptyLayout.setContent(msgId, icon);
    multipleStatusView.b(emptyLayout, MATCH_PARENT_PARAMS);
  }

  @Override
  public void setPageCount(int totalPage) {
    // Passes true once page has reached totalPage, then advances. For example, with totalPage 2,
    // the call at page 1 passes false and the call at page 2 passes true, leaving page at 3.
    refreshLayout.a(page >= totalPage);
    ++page;
  }
}
