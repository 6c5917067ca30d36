/*
 * Looks up refresh_layout, multiple_status_view and recycler_view by id, casts them, and stores
 * them in the list activity's fields. unbind nulls all three.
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

public class IBaseListActivity_ViewBinding implements Unbinder {
  private IBaseListActivity target;

  @UiThread
  public IBaseListActivity_ViewBinding(IBaseListActivity target) {
    // The root is the decor view, so each id must exist in the activity's layout or its required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IBaseListActivity_ViewBinding(IBaseListActivity target, View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IBaseListActivity target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity no longer holds references to the three views.
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;
  }
}
