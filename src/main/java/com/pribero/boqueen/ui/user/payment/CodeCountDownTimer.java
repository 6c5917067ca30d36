/*
 * Runs the resend countdown on the verify-code button; onSendSuccess disables the button and
 * starts it, and onFinish restores the label and re-enables the button.
 */
package com.pribero.boqueen.ui.user.payment;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
  final PaymentCodeActivity activity;

  CodeCountDownTimer(PaymentCodeActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.gainVerifyCode.setText("获取验证码");
    activity.gainVerifyCode.setEnabled(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Whole seconds come from integer division, e.g. 42,700 ms left shows "(42s)".
    this.activity.gainVerifyCode.setText("重新发送" + " (" + (millisUntilFinished / 1000L) + "s)");
  }
}
