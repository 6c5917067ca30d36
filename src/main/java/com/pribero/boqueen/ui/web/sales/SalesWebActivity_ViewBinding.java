/*
 * Binds SalesWebActivity's WebView and title fields to views found by id. It attaches debounced
 * click listeners to the iv_back and share_detail views, and both forward to onViewClicked. unbind
 * undoes all of this once.
 */
package com.pribero.boqueen.ui.web.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SalesWebActivity_ViewBinding implements Unbinder {
  private SalesWebActivity target;

  private View ivBackView;

  private View shareDetailView;

  @UiThread
  public SalesWebActivity_ViewBinding(SalesWebActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesWebActivity_ViewBinding(final SalesWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.baseWeb = Utils.findRequiredViewAsType(source, R.id.base_web_sales, "field 'baseWeb'", WebView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_detail, "method 'onViewClicked'");
    shareDetailView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesWebActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseWeb = null;
    target.headerTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shareDetailView.setOnClickListener(null);
    shareDetailView = null;
  }
}
