/*
 * Connects ForgetPwdActivity to its layout by looking up each required view by id and assigning it
 * to the activity's fields. It also attaches debouncing click listeners to the two buttons, and
 * both forward to onViewClicked. The button views are kept here so that unbind can detach their
 * listeners and clear the activity's fields. A binding can be unbound only once.
 */
package com.pribero.boqueen.ui.user.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View gainVerifyCodeView;
  private View resetPwdView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.verify_code_input, "field 'verifyCodeInput'", EditText.class);
    View view;
    // This view is used both as the gainVerifyCode field and as a click target, so it is stored
    // once and used for both.
    view = Utils.findRequiredView(source, R.id.gain_verify_code, "field 'gainVerifyCode' and method 'onViewClicked'");
    target.gainVerifyCode = Utils.castView(view, R.id.gain_verify_code, "field 'gainVerifyCode'", TextView.class);
    gainVerifyCodeView = view;
    view.setOnClickListener(new GainVerifyCodeClickListener(this, target));
    target.firstPwdInput = Utils.findRequiredViewAsType(source, R.id.first_pwd_input, "field 'firstPwdInput'", EditText.class);
    target.secondPwdInput = Utils.findRequiredViewAsType(source, R.id.second_pwd_input, "field 'secondPwdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_pwd, "method 'onViewClicked'");
    resetPwdView = view;
    view.setOnClickListener(new ResetPwdClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // The target is cleared before anything else, so a second call fails here instead of touching
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneInput = null;
    target.verifyCodeInput = null;
    target.gainVerifyCode = null;
    target.firstPwdInput = null;
    target.secondPwdInput = null;

    gainVerifyCodeView.setOnClickListener(null);
    gainVerifyCodeView = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
  }
}
