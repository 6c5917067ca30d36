/*
 * Wires LuckyWheelActivity's views for butterknife. The constructor looks up the wheel, the winner
 * recycler and the rule recycler by id, stores them in the activity's fields, and attaches a click
 * listener to the award-entry view. unbind reverses all of that.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.recycler.AutoPollRecyclerView;
import com.pribero.boqueen.view.wheel.WheelSurfView;

public class LuckyWheelActivity_ViewBinding implements Unbinder {
  private LuckyWheelActivity target;

  private View enterUserAwardView;

  @UiThread
  public LuckyWheelActivity_ViewBinding(LuckyWheelActivity target) {
    // With only the activity given, the lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyWheelActivity_ViewBinding(final LuckyWheelActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is missing from the layout or the view
    // is of another type.
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    target.luckyGuyRecycler = Utils.findRequiredViewAsType(source, R.id.lucky_guy_recycler, "field 'luckyGuyRecycler'", AutoPollRecyclerView.class);
    target.ruleRecycler = Utils.findRequiredViewAsType(source, R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enter_user_award, "method 'onViewClicked'");
    enterUserAwardView = view;
    view.setOnClickListener(new EnterAwardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyWheelActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelSurfView = null;
    target.luckyGuyRecycler = null;
    target.ruleRecycler = null;

    // Detaching the listener drops the listener's reference to the activity along with the view
    // reference.
    enterUserAwardView.setOnClickListener(null);
    enterUserAwardView = null;
  }
}
