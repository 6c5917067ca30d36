/*
 * Looks up the activity's list and loading layout in a view tree and assigns them to its fields,
 * then clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view; the two-argument one searches any given root.
 */
package com.pribero.boqueen.ui.member.center.consume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class ConsumeRecordActivity_ViewBinding implements Unbinder {
  private ConsumeRecordActivity target;

  @UiThread
  public ConsumeRecordActivity_ViewBinding(ConsumeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeRecordActivity_ViewBinding(ConsumeRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type,
    // and names the field in its message.
    target.consumeRecordRecycler = Utils.findRequiredViewAsType(source, R.id.consume_record_recycler, "field 'consumeRecordRecycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeRecordActivity target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumeRecordRecycler = null;
    target.loadLayout = null;
  }
}
