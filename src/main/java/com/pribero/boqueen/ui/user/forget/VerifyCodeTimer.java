/*
 * Shows the seconds left on the activity's code button, for example 59870 ms remaining divided by
 * 1000 gives "59". When the countdown finishes, it restores the button's label and enables it
 * again.
 */
package com.pribero.boqueen.ui.user.forget;

import android.os.CountDownTimer;

class VerifyCodeTimer extends CountDownTimer {

    final ForgetPwdActivity activity;

    VerifyCodeTimer(ForgetPwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.gainVerifyCode.setText("验证码");
        activity.gainVerifyCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.gainVerifyCode.setText("重新发送 (" + millisUntilFinished / 1000 + "S)");
    }
}
