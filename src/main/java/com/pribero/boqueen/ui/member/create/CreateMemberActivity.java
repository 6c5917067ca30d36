/*
 * Collects a phone number, optionally requests a verification code, and submits a new member
 * through the presenter. Both text watchers call updateCompleteButton, which enables the complete
 * button once the phone field has text. A get-code click validates the phone, posts mobile and
 * both cached tokens, and onCodeSent then disables the button and starts a 60-second countdown
 * that re-enables it. A complete click validates again and posts the add request; onMemberAdded
 * broadcasts a refresh, opens MemberModifyActivity with the returned MemberInfo and closes this
 * screen, while onDestroy cancels any running countdown.
 */
package com.pribero.boqueen.ui.member.create;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.center.modify.MemberModifyActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateMemberActivity extends IBaseActivity<CreateMemberContract.Presenter> implements CreateMemberContract.View {
    @BindView(R.id.member_phone_input)
    EditText memberPhoneInput;
    @BindView(R.id.member_code_input)
    EditText memberCodeInput;
    @BindView(R.id.member_code_get)
    TextView memberCodeGet;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.create_complete)
    TextView createComplete;


    // 60-second resend countdown, ticking once per second
    private CountDownTimer codeTimer = new CodeCountDownTimer(this, 60000L, 1000L);

    /**
     * Built once and reused for every refresh broadcast, with ACTION_REFRESH as its action string.
     */
    Intent refreshIntent = new Intent("ACTION_REFRESH");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_member;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Starts disabled because the phone field is empty on creation; the watchers added below
        // enable it once the phone field has text.
        createComplete.setEnabled(false);
        memberPhoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        memberCodeInput.addTextChangedListener(new CodeTextWatcher(this));
    }

    @Override
    public void attachPresenter(CreateMemberContract.Presenter presenter) {
        // A presenter is built here only when the argument is null; a non-null argument is not
        // assigned to super.presenter.
        if (presenter == null) {
            super.presenter = new CreateMemberPresenterImpl(this);
        }
    }

    @OnClick({R.id.create_complete, R.id.member_code_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_complete:
                submitAddMember();
                break;
            case R.id.member_code_get:
                // Same checks as submitAddMember: an empty or non-11-character phone stops before
                // any loading dialog or request.
                String phone = memberPhoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机格式");
                    return;
                }

                // On success this dialog is dismissed in onCodeSent.
                showLoading("短信发送中...");
                JSONObject codeJson = new JSONObject();
                try {
                    codeJson.put("mobile", phone);
                    codeJson.put("user_token", getCachedUserToken());
                    codeJson.put("login_token", getCachedLoginToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The get-code button stays enabled until onCodeSent, so while this request is in
                // flight only its listener's debounce separates repeated clicks.
                presenter.sendVerificationCode(NetUtils.toRequestBody(codeJson));
                break;
        }
    }

    private void submitAddMember() {
        String phone = memberPhoneInput.getText().toString().trim();
        String code = memberCodeInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }

        if (phone.length() != 11) {
            showMessage("请输入正确的手机格式");
            return;
        }

        // On success this dialog is dismissed in onMemberAdded.
        showLoading("添加中...");
        JSONObject addMemberJson = new JSONObject();
        try {
            addMemberJson.put("mobile", phone);
            // The add request carries mobile and user_token only, without the login token that the
            // code request sends.
            addMemberJson.put("user_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.addMember(NetUtils.toRequestBody(addMemberJson));
    }

    @Override
    public void onMemberAdded(MemberInfo info) {
        // The refresh broadcast goes out before the modify screen starts, and finish removes this
        // screen so going back from the modify screen skips it.
        dismissLoading();
        showMessage("添加成功");
        sendBroadcast(refreshIntent);
        Intent i = new Intent(this, MemberModifyActivity.class);
        // Putting MemberInfo as an extra needs it to be Parcelable or Serializable for this
        // putExtra call.
        i.putExtra("member_info", info);
        startActivity(i);
        finish();
    }

    /**
     * Enables the button and switches its background when the trimmed phone is non-empty,
     * otherwise disables it with the other background; for example a phone of only spaces trims to
     * empty and disables it.
     */
    final void updateCompleteButton() {
        String phone = memberPhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            createComplete.setEnabled(false);
            createComplete.setBackgroundResource(R.drawable.shape_db_19);
            return;
        }

        createComplete.setEnabled(true);
        createComplete.setBackgroundResource(R.drawable.shape_96_19);
    }

    @Override
    public void onCodeSent() {
        dismissLoading();
        showMessage("发送成功");
        // Disabled for the countdown; CodeCountDownTimer.onFinish enables it again after 60
        // seconds.
        memberCodeGet.setEnabled(false);
        codeTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to memberCodeGet after the activity is
        // destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
