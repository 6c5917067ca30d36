/*
 * Assigns MemberMessageActivity's recycler, loading layout and refresh layout fields by id with
 * type checks, and clears them in unbind. A missing view or a wrong type fails with the quoted
 * field description; no click listeners are attached.
 */
package com.pribero.boqueen.ui.member.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class MemberMessageActivity_ViewBinding implements Unbinder {
  private MemberMessageActivity target;

  @UiThread
  public MemberMessageActivity_ViewBinding(MemberMessageActivity target) {
    // Searches from the window's decor view so any view from the activity's content layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMessageActivity_ViewBinding(MemberMessageActivity target, View source) {
    this.target = target;

    target.memberMessageRecycler = Utils.findRequiredViewAsType(source, R.id.member_message_recycler, "field 'memberMessageRecycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMessageActivity target = this.target;
    // unbind runs only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberMessageRecycler = null;
    target.loadLayout = null;
    target.refreshLayout = null;
  }
}
