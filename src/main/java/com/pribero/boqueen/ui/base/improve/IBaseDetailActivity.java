/*
 * Detail-screen activity base that drives a MultipleStatusView. Loading is shown when views are
 * initialised, and loadData is called once at the end of initData. The retry button shows loading
 * again and calls reload. Load failures reach showLoadError, which replaces the content with the
 * error layout.
 */
package com.pribero.boqueen.ui.base.improve;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.pribero.boqueen.R;

/**
 * 详情Activity基类
 */

public abstract class IBaseDetailActivity<T extends BaseModel> extends IBaseActivity<T> implements BaseDetailView<T> {
  @BindView(R.id.multiple_status_view) protected MultipleStatusView multipleStatusView;
  /**
   * A single static params instance fills the status view and is reused for every state layout.
   */
  private static final RelativeLayout.LayoutParams MATCH_PARENT_PARAMS = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

  protected String title;

  @Override
  protected void showLoadError(String msgResId) {
    multipleStatusView.c(R.layout.layout_load_error, MATCH_PARENT_PARAMS);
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
    // The retry listener shows loading before reload, so the user sees progress instead of the
    // error layout while the request runs.
    multipleStatusView.setOnRetryClickListener(v-> {
      showLoading();
      reload();
    });

    loadData();
  }

  /**
   * 重新加载数据
   */
  public void reload() {
    // reload only repeats loadData. Because it is public, a subclass can override it to change
    // what a retry does.
    loadData();
  }

  protected void showLoading() {
    multipleStatusView.d(R.layout.layout_load_loading, MATCH_PARENT_PARAMS);
  }
}
