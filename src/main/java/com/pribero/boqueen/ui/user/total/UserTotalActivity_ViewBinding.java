/*
 * Wires UserTotalActivity to its layout. The constructor looks up the total number text, the
 * recycler and the refresh layout by id and stores them in the activity's fields. It also attaches
 * one debounced listener each to the back, sign and lucky-wheel views and keeps those views.
 * unbind undoes this once: it clears the activity fields and detaches the listeners, and a second
 * call throws IllegalStateException.
 */
package com.pribero.boqueen.ui.user.total;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class UserTotalActivity_ViewBinding implements Unbinder {
  private UserTotalActivity target;

  private View backView;

  private View signView;

  private View luckyWheelView;

  @UiThread
  public UserTotalActivity_ViewBinding(UserTotalActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTotalActivity_ViewBinding(final UserTotalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.userTotalNumber = Utils.findRequiredViewAsType(source, R.id.user_total_number, "field 'userTotalNumber'", TextView.class);
    target.userTotalRecycler = Utils.findRequiredViewAsType(source, R.id.user_total_recycler, "field 'userTotalRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new SignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.go_lucky_wheel, "method 'onViewClicked'");
    luckyWheelView = view;
    view.setOnClickListener(new LuckyWheelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTotalActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userTotalNumber = null;
    target.userTotalRecycler = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    signView.setOnClickListener(null);
    signView = null;
    luckyWheelView.setOnClickListener(null);
    luckyWheelView = null;
  }
}
