/*
 * Uses Butter Knife's Utils lookups to bind SetNewPlanActivity's two text fields and its
 * plan_submit click. unbind reverses that binding and throws if it is called twice.
 */
package com.pribero.boqueen.ui.member.register.plan.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class SetNewPlanActivity_ViewBinding implements Unbinder {
  private SetNewPlanActivity target;

  /**
   * Held so unbind can detach the listener it set.
   */
  private View submitButton;

  @UiThread
  public SetNewPlanActivity_ViewBinding(SetNewPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPlanActivity_ViewBinding(final SetNewPlanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", EditText.class);
    target.planDesc = Utils.findRequiredViewAsType(source, R.id.plan_desc, "field 'planDesc'", EditText.class);
    // If plan_submit is missing, this throws and names onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.plan_submit, "method 'onViewClicked'");
    submitButton = view;
    view.setOnClickListener(new SetNewPlanClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SetNewPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.planTitle = null;
    target.planDesc = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
