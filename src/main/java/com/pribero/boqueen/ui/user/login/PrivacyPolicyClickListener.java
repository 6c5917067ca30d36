/*
 * Debounced listener, created by LoginActivity_ViewBinding, that forwards a click on the
 * privacy-policy text to LoginActivity.privacyPolicy, which opens the policy dialog with its title
 * set.
 */
package com.pribero.boqueen.ui.user.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyPolicyClickListener extends DebouncingOnClickListener {
  private final LoginActivity_ViewBinding binding;

  private final LoginActivity activity;

  PrivacyPolicyClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.privacyPolicy();
  }
}
