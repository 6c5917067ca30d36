/*
 * Runs when the recharge dialog is confirmed and starts the user account activity from
 * CoursePayActivity. It does not finish the payment screen, which stays on the back stack.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.pay;

import android.content.Intent;

import com.pribero.boqueen.ui.user.account.IUserAccountActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

final class RechargeDialogListener implements SureCancelDialog.SureListener {
  final CoursePayActivity activity;

  RechargeDialogListener(CoursePayActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm() {
    activity.startActivity(new Intent(activity, IUserAccountActivity.class));
  }
}
