/*
 * Connects an ApplyDetailActivity to its views. The constructor stores the required WebView in the
 * activity's detailWeb field and sends clicks on the cancel view to ApplyDetailCancelListener.
 * unbind undoes both steps, clearing the field and the listener.
 */
package com.pribero.boqueen.ui.user.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  private ApplyDetailActivity target;

  private View cancelApplyView;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // Uses the window's decor view as the root under which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailWeb = Utils.findRequiredViewAsType(source, R.id.detail_web, "field 'detailWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cancel_apply, "method 'onViewClicked'");
    cancelApplyView = view;
    // The cancel view is kept in a field so that unbind can detach this listener later.
    view.setOnClickListener(new ApplyDetailCancelListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDetailActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailWeb = null;

    cancelApplyView.setOnClickListener(null);
    cancelApplyView = null;
  }
}
