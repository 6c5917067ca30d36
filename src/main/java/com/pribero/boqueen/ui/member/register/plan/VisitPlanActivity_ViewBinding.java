/*
 * Binds the plan screen's set-new-plan view to VisitPlanActivity.onViewClicked, on top of the
 * list-activity bindings set up by the parent. The handler takes no argument because only this one
 * view is routed to it. Unbinding twice throws; otherwise the listener is detached and the view
 * reference dropped before the parent unbinds its own views.
 */
package com.pribero.boqueen.ui.member.register.plan;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class VisitPlanActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private VisitPlanActivity target;

  private View viewSetNewPlan;

  @UiThread
  public VisitPlanActivity_ViewBinding(VisitPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitPlanActivity_ViewBinding(final VisitPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_new_plan, "method 'onViewClicked'");
    viewSetNewPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSetNewPlan.setOnClickListener(null);
    viewSetNewPlan = null;

    super.unbind();
  }
}
