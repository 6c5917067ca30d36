/*
 * Binds the single RecyclerView of EventManageActivity by id and releases it on unbind. The
 * one-argument constructor searches the window's decor view, and the lookup throws if the view is
 * missing or has another type. unbind clears the reference once and throws if it is called again.
 */
package com.pribero.boqueen.ui.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class EventManageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and so also serves as the already-cleared marker.
   */
  private EventManageActivity target;

  @UiThread
  public EventManageActivity_ViewBinding(EventManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventManageActivity_ViewBinding(EventManageActivity target, View source) {
    this.target = target;

    target.eventManageRecycler = Utils.findRequiredViewAsType(source, R.id.event_manage_recycler, "field 'eventManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventManageRecycler = null;
  }
}
