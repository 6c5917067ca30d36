/*
 * Binds LogisticsActivity's webContainer field to the R.id.web_container view and clears it again.
 * The one-argument constructor searches the activity's decor view. unbind() may run only once: a
 * second call finds target null and throws.
 */
package com.pribero.boqueen.ui.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    // This throws during binding if the layout has no web_container or the view is not a
    // FrameLayout, so the problem shows up before first use.
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;
  }
}
