/*
 * Connects UpdatePlanActivity to its layout. The constructor finds the description field and the
 * submit view in the given root and installs the click listener, and unbind undoes both. unbind
 * may run only once per binding, because a second call throws IllegalStateException.
 */
package com.pribero.boqueen.ui.member.register.plan.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class UpdatePlanActivity_ViewBinding implements Unbinder {
  private UpdatePlanActivity target;

  private View planSubmitView;

  @UiThread
  public UpdatePlanActivity_ViewBinding(UpdatePlanActivity target) {
    // Without an explicit root, the lookup searches the activity's whole window, so its content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePlanActivity_ViewBinding(final UpdatePlanActivity target, View source) {
    this.target = target;

    View view;
    target.planDesc = Utils.findRequiredViewAsType(source, R.id.plan_desc, "field 'planDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.plan_submit, "method 'onViewClicked'");
    planSubmitView = view;
    view.setOnClickListener(new PlanSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planDesc = null;

    planSubmitView.setOnClickListener(null);
    planSubmitView = null;
  }
}
