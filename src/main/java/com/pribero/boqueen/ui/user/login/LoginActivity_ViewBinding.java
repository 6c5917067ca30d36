/*
 * Binds LoginActivity to its layout. It looks up the phone and password fields by id and attaches
 * debounced listeners that send the login, forget-password and privacy-policy clicks to the
 * matching activity methods. The clickable views are kept so unbind can remove their listeners and
 * clear the activity's fields. A binding can be unbound only once.
 */
package com.pribero.boqueen.ui.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View userLoginView;

  private View forgetPwdView;

  private View privacyPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_login, "method 'onViewClicked'");
    userLoginView = view;
    // Each clickable view gets its own listener, which holds both this binding and the activity.
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'forgetPwd'");
    forgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'privacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first means a repeated call throws here, before touching the listener views,
    // which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPwd = null;

    userLoginView.setOnClickListener(null);
    userLoginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
