/*
 * Drives PhoneCodeDialog's resend button. Each tick writes the remaining whole seconds into the
 * owner's codeButton; onFinish restores the request label and re-enables the button that
 * startCountdown disabled.
 */
package com.pribero.boqueen.view.dialog;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final PhoneCodeDialog owner;

    CodeCountDownTimer(PhoneCodeDialog owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows as 59.
        owner.codeButton.setText("重新发送 (" + millisUntilFinished / 1000 + "S)");
    }

    @Override
    public void onFinish() {
        owner.codeButton.setText("获取验证码");
        owner.codeButton.setEnabled(true);
    }
}
