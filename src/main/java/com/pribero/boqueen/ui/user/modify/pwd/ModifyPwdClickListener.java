/*
 * Forwards clicks on the modify button to ModifyPwdActivity.onViewClicked, going through
 * ButterKnife's DebouncingOnClickListener so that rapid repeat clicks are collapsed.
 */
package com.pribero.boqueen.ui.user.modify.pwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPwdClickListener extends DebouncingOnClickListener {
  final ModifyPwdActivity_ViewBinding binding;
  final ModifyPwdActivity activity;

  ModifyPwdClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
    this.binding = binding;
    this.activity= activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
