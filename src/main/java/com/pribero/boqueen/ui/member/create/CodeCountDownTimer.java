/*
 * Drives the resend label of the get-code button: each tick rewrites the activity's memberCodeGet
 * text with the whole seconds left, and finishing restores the original label and enables the
 * button again.
 */
package com.pribero.boqueen.ui.member.create;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final CreateMemberActivity activity;

    CodeCountDownTimer(CreateMemberActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows as 59S and 999 ms left shows as 0S.
        activity.memberCodeGet.setText("重新发送 (" + millisUntilFinished / 1000 + "S)");
    }

    @Override
    public void onFinish() {
        activity.memberCodeGet.setText("获取验证码");
        activity.memberCodeGet.setEnabled(true);
    }
}
