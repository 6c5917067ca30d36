/*
 * Wires the health screen's fields and its complete button to the activity. The constructor finds
 * the scroll view, list, input and loading layout, and attaches a click listener that calls
 * onViewClicked. unbind reverses this, nulling the fields and detaching the listener, and may run
 * only once per binding.
 */
package com.pribero.boqueen.ui.member.center.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class MemberHealthActivity_ViewBinding implements Unbinder {
  private MemberHealthActivity target;

  /**
   * Keeps the complete button after binding so unbind can remove its click listener.
   */
  private View view2131296870;

  @UiThread
  public MemberHealthActivity_ViewBinding(MemberHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberHealthActivity_ViewBinding(final MemberHealthActivity target, View source) {
    this.target = target;

    View view;
    target.healthScroll = Utils.findRequiredViewAsType(source, R.id.health_scroll, "field 'healthScroll'", NestedScrollView.class);
    target.healthRecycler = Utils.findRequiredViewAsType(source, R.id.health_recycler, "field 'healthRecycler'", RecyclerView.class);
    target.suggestInput = Utils.findRequiredViewAsType(source, R.id.suggest_input, "field 'suggestInput'", EditText.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", DetailLoadingLayout.class);
    // The button must exist in the layout; a missing id makes findRequiredView throw, with the
    // method name in the message.
    view = Utils.findRequiredView(source, R.id.health_complete, "method 'onViewClicked'");
    view2131296870 = view;
    // The listener holds both this binding and the activity, and routes clicks to the activity's
    // onViewClicked.
    view.setOnClickListener(new MemberHealthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberHealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.healthScroll = null;
    target.healthRecycler = null;
    target.suggestInput = null;
    target.loadLayout = null;

    // Removing the listener drops the button's reference to the listener, which holds the activity
    // and this binding.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
