/*
 * Butterknife binder for GatheringSuccessActivity that finds its theme header in the view tree and
 * clears that field on unbind. The binder keeps its target until unbind is called.
 */
package com.pribero.boqueen.ui.gathering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.ThemeHeaderView;

public class GatheringSuccessActivity_ViewBinding implements Unbinder {
  private GatheringSuccessActivity target;

  @UiThread
  public GatheringSuccessActivity_ViewBinding(GatheringSuccessActivity target) {
    // Searches the window's decor view, which contains the activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringSuccessActivity_ViewBinding(GatheringSuccessActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ThemeHeaderView.
    target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringSuccessActivity target = this.target;
    // Guards against unbinding twice, since the target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeHeader = null;
  }
}
