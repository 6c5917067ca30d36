/*
 * Binds refresh_layout, multiple_status_view and recycler_view from a given root view into the
 * list fragment's fields. unbind nulls them again.
 */
package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class IBaseListFragment_ViewBinding implements Unbinder {
  private IBaseListFragment target;

  /**
   * The caller passes the view to search. Each required lookup throws if its id is missing under
   * that root.
   */
  @UiThread
  public IBaseListFragment_ViewBinding(IBaseListFragment target, View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IBaseListFragment target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment no longer holds references to the three views.
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;
  }
}
