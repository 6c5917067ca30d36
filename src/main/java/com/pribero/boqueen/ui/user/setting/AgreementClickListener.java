/*
 * Sends a debounced click on the private agreement view to UserSettingActivity.onViewClicked,
 * which matches the view's id and opens the privacy dialog with its title.
 */
package com.pribero.boqueen.ui.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementClickListener extends DebouncingOnClickListener {
  private final UserSettingActivity_ViewBinding viewBinding;

  private final UserSettingActivity activity;

  AgreementClickListener(UserSettingActivity_ViewBinding viewBinding,
  UserSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
