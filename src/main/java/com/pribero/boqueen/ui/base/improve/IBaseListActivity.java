/*
 * Paged list activity base. The refresh layout's listener, the retry button and subclass results
 * all share the state page, isRefresh and isLoadMore. refreshData resets to page 1 and reloads,
 * while the next-page callback sets isLoadMore and loads again. After a response, subclasses
 * report the total through setPageCount and the rows through onDataLoaded or showEmpty. Failures
 * reach showLoadError, which replaces the whole screen only when the request was not for an
 * appended page.
 */
package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.LoadEmptyLayout;

import java.util.List;

/**
 * 带列表的Activity基类
 */
public abstract class IBaseListActivity<T extends BaseModel, B> extends IBaseActivity<T> implements BaseListView<T, B> {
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
  /**
   * Created on the first empty result and then reused, with only its content replaced.
   */
  private LoadEmptyLayout emptyLayout;

  /**
   * Calls a() and d() on the refresh layout. onDataLoaded and showLoadError run this before any
   * state change, whichever path started the load.
   */
  private void finishRefreshing() {
    refreshLayout.a();
    refreshLayout.d();
  }

  @Override
  protected void showLoadError(String msgResId) {
    // On a first load or a refresh, the error layout covers the screen. On an append, the list
    // stays, the text is shown as a message, and f(false) is called on the refresh layout.
    if (!isLoadMore) {
      finishRefreshing();
      multipleStatusView.c(R.layout.layout_load_error, MATCH_PARENT_PARAMS);
    } else {
      showMessage(msgResId);
      refreshLayout.f(false);
    }
  }

  @Override
  protected void initViews() {
    super.initViews();

    showLoading();
  }

  @Override
  protected void initData() {
    super.initData();

    title = getCachedUserToken();

    // From here on, the refresh layout's callbacks go through BaseListActivityRefreshListener,
    // which writes this class's flags.
    refreshLayout.setOnRefreshLoadMoreListener(new BaseListActivityRefreshListener(this));

    multipleStatusView.setOnRetryClickListener(v -> {
      showLoading();
      refreshData();
    });

    // The first load runs with page 1 and both flags false, so its result or error uses the
    // whole-screen states.
    loadData();
  }

  /**
   * 刷新数据
   */
  public void refreshData() {
    page = 1;
    isRefresh = true;
    isLoadMore = false;
    // Scrolls to the top before reloading, so the list restarts at its first item.
    recyclerView.scrollToPosition(0);
    loadData();
  }

  protected void showLoading() {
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
    if (emptyLayout == null) emptyLayout = new LoadEmptyLayout(this);
    emptyLayout.setContent(msgId, icon);
  }

  @Override
  public void setPageCount(int totalPage) {
    // Passes true once page has reached totalPage, then advances. For example, with totalPage 3,
    // calls at page 1 and 2 pass false and the call at page 3 passes true, leaving page at 4.
    refreshLayout.a(page >= totalPage);
    ++page;
  }
}
