/*
 * Handles entering a phone verification code. Tapping get-code calls
 * OnCodeSelectListener.onRequestCode but does not start the countdown; startCountdown is a
 * separate public call that disables the button and runs a 60 s CodeCountDownTimer. The timer
 * relabels the button every second and re-enables it when it ends. Submit trims the input and
 * passes a non-empty code to OnCodeSubmitListener. The phone line starts with the number saved in
 * UserPrefs, and showSendPhone can overwrite it.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.UiUtils;

public class PhoneCodeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Package-private so CodeCountDownTimer can update its label and enabled state.
     */
    TextView codeButton;
    private TextView submitButton;
    private TextView codeInput, sendCodeText;
    private String inputCode;
    /**
     * Runs 60,000 ms in total with a tick every 1,000 ms. One timer is created with each dialog.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60 *
            1000, 1000);

    private OnCodeSelectListener codeSelectListener;
    private OnCodeSubmitListener codeSubmitListener;

    public interface OnCodeSubmitListener {
        void onSubmitCode(String code);
    }

    public interface OnCodeSelectListener {
        void onRequestCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_phone_code;
    }

    public PhoneCodeDialog(@NonNull Context context) {
        super(context, R.style.BoDialog);
    }

    public void showSendPhone(String phone) {
        // A null phone leaves the existing text, which was taken from the saved preference.
        if (phone != null) {
            sendCodeText.setText("验证码发送至:" + phone);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        codeButton = findViewById(R.id.get_charge_code);
        submitButton = findViewById(R.id.phone_column_submit);
        codeInput = findViewById(R.id.charge_code_input);
        sendCodeText = findViewById(R.id.send_code);
        sendCodeText.setText("验证码发送至:" + UserPrefs.getSavedPhone(PrefsHelper
                .getInstance(getContext())));
        codeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        findViewById(R.id.close_operate).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void startCountdown() {
        // The button is disabled before the timer starts, so taps during the countdown cannot
        // request another code. The timer's onFinish re-enables it.
        codeButton.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_charge_code:
                if (codeSelectListener != null) {
                    codeSelectListener.onRequestCode();
                }
                break;
            case R.id.phone_column_submit:
                inputCode = codeInput.getText().toString().trim();
                // Whitespace-only input trims to empty and triggers the toast. A submitted code
                // does not dismiss the dialog.
                if (TextUtils.isEmpty(inputCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (codeSubmitListener != null) {
                    codeSubmitListener.onSubmitCode(inputCode);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) UiUtils.dpToPx(context, 300);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public void setOnCodeSelectListener(OnCodeSelectListener listener) {
        this.codeSelectListener = listener;
    }

    /**
     * Registers the submit callback, not the code-request one.
     */
    public void setOnGetCodeSelectListener(OnCodeSubmitListener listener) {
        this.codeSubmitListener = listener;
    }
}
