/*
 * Connects ModifyPwdActivity's three input fields and its modify button to views in a given view
 * tree, and undoes that link in unbind. The one-argument constructor uses the activity's decor
 * view as the tree, and the installed click listener forwards to onViewClicked.
 */
package com.pribero.boqueen.ui.user.modify.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View modifyPwdView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id, so the activity's fields are
    // non-null until unbind.
    target.originalPwdInput = Utils.findRequiredViewAsType(source, R.id.original_pwd_input, "field 'originalPwdInput'", EditText.class);
    target.firstPwdInput = Utils.findRequiredViewAsType(source, R.id.first_pwd_input, "field 'firstPwdInput'", EditText.class);
    target.secondPwdInput = Utils.findRequiredViewAsType(source, R.id.second_pwd_input, "field 'secondPwdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_pwd, "method 'onViewClicked'");
    modifyPwdView = view;
    view.setOnClickListener(new ModifyPwdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalPwdInput = null;
    target.firstPwdInput = null;
    target.secondPwdInput = null;

    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
  }
}
