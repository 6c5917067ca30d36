/*
 * Collects a phone number, an SMS code and a new password entered twice, checks them on the
 * device, and hands JSON request bodies to the presenter to either send a code or reset the
 * password. Clicks arrive through onViewClicked from the click listeners set up by the view
 * binding. The presenter reports back through onSmsSent or onResetSuccess, which close the loading
 * dialog opened before each request. After a code is sent, the request button stays disabled while
 * VerifyCodeTimer counts down on its label, and onDestroy cancels that timer.
 */
package com.pribero.boqueen.ui.user.forget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends IBaseActivity<ForgetPwdContract.Presenter> implements ForgetPwdContract.View {

    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.verify_code_input)
    EditText verifyCodeInput;
    @BindView(R.id.gain_verify_code)
    TextView gainVerifyCode;
    @BindView(R.id.first_pwd_input)
    EditText firstPwdInput;
    @BindView(R.id.second_pwd_input)
    EditText secondPwdInput;

    /**
     * Counts 60 seconds in 1-second ticks. It is built together with the activity but started only
     * from onSmsSent, so it begins its countdown only once the server has accepted a code request.
     */
    private CountDownTimer countDownTimer = new VerifyCodeTimer(this, 60000, 1000);

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Builds a ForgetPwdPresenter bound to this view when called with null, and the sendSmsCode
     * and resetPassword calls below go to that instance.
     */
    @Override
    public void attachPresenter(ForgetPwdContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new ForgetPwdPresenter(this);
        }
    }

    /**
     * The code-request branch validates only the phone number, while the reset branch delegates
     * all of its checks to submitResetPwd.
     */
    @OnClick({R.id.gain_verify_code, R.id.reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gain_verify_code:
                String phone = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                // Counts characters after trimming only the ends of the string, so a 10-character
                // entry is rejected and any inner spaces still count toward the 11.
                if (phone.length() != 11) {
                    showMessage("请输入正确的手机格式");
                    return;
                }
                // The dialog stays open until onSmsSent dismisses it once the request succeeds.
                showLoading("短信发送中...");
                JSONObject gain = new JSONObject();
                try {
                    gain.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.sendSmsCode(NetUtils.toRequestBody(gain));
                break;
            case R.id.reset_pwd:
                submitResetPwd();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that fails, showing only its
     * message. For example, a valid phone with an empty code shows the code prompt even if both
     * password fields are empty too.
     */
    private void submitResetPwd() {
        String phone = phoneInput.getText().toString().trim();
        String verifyCode = verifyCodeInput.getText().toString().trim();
        String firstPwd = firstPwdInput.getText().toString().trim();
        String secondPwd = secondPwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            showMessage("请输入正确的手机格式");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(firstPwd)) {
            showMessage("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(secondPwd)) {
            showMessage("请确认新密码");
            return;
        }
        if (!TextUtils.equals(firstPwd, secondPwd)) {
            showMessage("两次密码不一致");
            return;
        }
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tel", phone);
            jsonObject.put("user_pass", firstPwd);
            // Both password copies are sent under separate keys, even though they have already
            // been compared as equal.
            jsonObject.put("ruser_pass", secondPwd);
            jsonObject.put("verify_code", verifyCode);
            presenter.resetPassword(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because the presenter observes on it. Disabling the button blocks a
     * new request until VerifyCodeTimer.onFinish enables it again.
     */
    @Override
    public void onSmsSent() {
        dismissLoading();
        showMessage("短信发送成功，请注意查收");
        gainVerifyCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void onResetSuccess() {
        dismissLoading();
        showMessage("修改成功，请重新登录");
        // Closing the screen returns the user to whichever activity started it.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks so the timer does not go on updating the button of a destroyed
        // activity.
        countDownTimer.cancel();
    }
}
