/*
 * Drives the resend label on the charge screen: each tick shows the whole seconds left, and at the
 * end it restores the label and re-enables the button.
 */
package com.pribero.boqueen.ui.member.charge;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    private final MemberChargeActivity activity;

    CodeCountDownTimer(MemberChargeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,500 ms remaining shows 59.
        activity.chargeCodeGet.setText("重新发送 (" + millisUntilFinished / 1000L + "S)");
    }

    @Override
    public void onFinish() {
        activity.chargeCodeGet.setText("获取验证码");
        activity.chargeCodeGet.setEnabled(true);
    }

}
