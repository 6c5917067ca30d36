/*
 * Connects DetailWebActivity's annotated fields and click handler to views from the layout: the
 * constructor looks up each id, stores the views into the activity and attaches ShareClickListener
 * and BackClickListener. unbind reverses this and may run only once.
 */
package com.pribero.boqueen.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class DetailWebActivity_ViewBinding implements Unbinder {
  private DetailWebActivity target;

  private View shareDetailView;
  private View backView;

  @UiThread
  public DetailWebActivity_ViewBinding(DetailWebActivity target) {
    // With no source given, ids are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailWebActivity_ViewBinding(final DetailWebActivity target, View source) {
    this.target = target;

    View view;
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // share_detail is looked up once and serves both as the shareDetail field and as the share
    // click target.
    view = Utils.findRequiredView(source, R.id.share_detail, "field 'shareDetail' and method 'onViewClicked'");
    target.shareDetail = Utils.castView(view, R.id.share_detail, "field 'shareDetail'", ImageView.class);
    shareDetailView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailWebActivity target = this.target;
    // A second unbind finds target null and throws, so clearing happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;
    target.headerTitle = null;
    target.shareDetail = null;

    // Listeners are detached so the views no longer reference the activity through them.
    shareDetailView.setOnClickListener(null);
    shareDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
