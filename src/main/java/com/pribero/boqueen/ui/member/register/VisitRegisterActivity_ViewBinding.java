/*
 * Wires click handling for a VisitRegisterActivity's back button and its two entry views on top of
 * the list-activity bindings. Each view is looked up by id in the given root view, and every click
 * is routed to the activity's onViewClicked with the clicked view. unbind must be called at most
 * once: it clears the target, detaches each listener and then lets the parent release its own
 * bindings.
 */
package com.pribero.boqueen.ui.member.register;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class VisitRegisterActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private VisitRegisterActivity target;

  private View viewIvBack;

  private View viewEnterMemberSearch;

  private View viewEnterVisitPlan;

  @UiThread
  public VisitRegisterActivity_ViewBinding(VisitRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRegisterActivity_ViewBinding(final VisitRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Clicks that arrive close together are ignored. The view is passed on so the activity can
    // tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_member_search, "method 'onViewClicked'");
    viewEnterMemberSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_visit_plan, "method 'onViewClicked'");
    viewEnterVisitPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewEnterMemberSearch.setOnClickListener(null);
    viewEnterMemberSearch = null;
    viewEnterVisitPlan.setOnClickListener(null);
    viewEnterVisitPlan = null;

    super.unbind();
  }
}
