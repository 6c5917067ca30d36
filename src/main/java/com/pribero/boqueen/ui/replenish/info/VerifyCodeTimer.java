/*
 * Counts down on the get-code button: each tick shows the seconds left, and at the end the label
 * resets and the button is enabled again.
 */
package com.pribero.boqueen.ui.replenish.info;

import android.os.CountDownTimer;

class VerifyCodeTimer extends CountDownTimer {

  private final ReplenishInfoActivity activity;

  VerifyCodeTimer(ReplenishInfoActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division floors the value: 59,400 ms left shows 59s.
    activity.gainVerifyCode.setText("重新发送 (" +
        millisUntilFinished / 1000 + "s)");
  }

  @Override
  public void onFinish() {
    activity.gainVerifyCode.setText("获取验证码");
    activity.gainVerifyCode.setEnabled(true);
  }
}
