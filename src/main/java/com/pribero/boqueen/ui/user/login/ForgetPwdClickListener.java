/*
 * Debounced listener, created by LoginActivity_ViewBinding, that forwards a click on the
 * forget-password view to LoginActivity.forgetPwd, which opens ForgetPwdActivity.
 */
package com.pribero.boqueen.ui.user.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
  private final LoginActivity_ViewBinding binding;

  private final LoginActivity activity;

  ForgetPwdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.forgetPwd();
  }
}
