/*
 * Uses Butter Knife's Utils lookups to bind PlanDetailActivity's views and its
 * update_visit_schedule click to the activity. The constructor writes five view fields straight
 * into the activity and attaches an UpdateVisitClickListener. unbind clears the same fields and
 * the listener, and it may run only once for each binding.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor attached.
   */
  private View updateView;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Searches the window's whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", TextView.class);
    target.planDesc = Utils.findRequiredViewAsType(source, R.id.plan_desc, "field 'planDesc'", TextView.class);
    target.planDetailRecycler = Utils.findRequiredViewAsType(source, R.id.plan_detail_recycler, "field 'planDetailRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.update_visit_schedule, "method 'onViewClicked'");
    updateView = view;
    // Clicks reach activity.onViewClicked through the debouncing listener.
    view.setOnClickListener(new UpdateVisitClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planTitle = null;
    target.planTime = null;
    target.planDesc = null;
    target.planDetailRecycler = null;
    target.refreshLayout = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
