/*
 * Looks up multiple_status_view in the given root view, casts it, and stores it in the detail
 * activity's multipleStatusView field. unbind clears that field again.
 */
package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.pribero.boqueen.R;

public class IBaseDetailActivity_ViewBinding implements Unbinder {
  private IBaseDetailActivity target;

  @UiThread
  public IBaseDetailActivity_ViewBinding(IBaseDetailActivity target) {
    // The one-argument form searches the window's decor view, so the lookup throws if the
    // activity's layout has no multiple_status_view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IBaseDetailActivity_ViewBinding(IBaseDetailActivity target, View source) {
    this.target = target;
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IBaseDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
  }
}
