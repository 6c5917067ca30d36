/*
 * Collects a card holder's name, ID number, bank, branch, card number and phone, then binds the
 * card in two network steps. Tapping the bank field fetches the bank list once through the
 * presenter and afterwards reopens the cached list in a bottom picker; picking an item stores that
 * bank's id. submitBindCard validates the form, keeps the values in fields and opens the code
 * dialog. Requesting a code sends an apply call whose ApplyBindBankCard result is kept in
 * bindInfo. Submitting a code sends the bind call, which reuses those kept values plus fields from
 * bindInfo.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ApplyBindBankCard;
import com.pribero.boqueen.bean.BankListInfo;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;
import com.pribero.boqueen.view.dialog.PrivacyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardActivity extends IBaseActivity<AddBankCardContract.AddBankCardPresenter>
        implements AddBankCardContract.AddBankCardView,
        BottomSelectDialog.OnNormalSelectListener,
        PhoneCodeDialog.OnCodeSelectListener,
        PhoneCodeDialog.OnCodeSubmitListener{

    @BindView(R.id.bankcard_name_input)
    EditText bandCardName;
    @BindView(R.id.bankcard_idcard_input)
    EditText bandCardIdCard;
    @BindView(R.id.bankcard_bank_input)
    TextView bandCardBank;
    @BindView(R.id.bankcard_subbranch_input)
    EditText bandCardSubbranch;
    @BindView(R.id.bankcard_number_input)
    EditText bandCardNumber;
    @BindView(R.id.bankcard_phone_input)
    EditText bandCardPhone;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    @BindView(R.id.select_user_agreement)
    ImageView selectUserAgreement;

    /**
     * Null until showBankList succeeds; its order matches bankNames, so a picker index selects the
     * same bank in both.
     */
    private List<BankListInfo.ListBean> bankList;  // 银行列表
    private List<String> bankNames;
    /**
     * Apply-step result; onSubmitCode refuses to send until it is set and takes the trace number
     * and bind flag from it.
     */
    private ApplyBindBankCard bindInfo;

    private BottomSelectDialog bankPicker;
    /**
     * Set only in onSelected; while empty, submitBindCard stops at the bank check.
     */
    private String bankId;

    private PhoneCodeDialog codeDialog;

    /**
     * Written by submitBindCard and read by onRequestCode and onSubmitCode, so both requests send
     * the values from the last accepted submit rather than the current text.
     */
    String userName;  // 用户姓名
    String idCard;  // 身份证
    String subbranch;  // 支行
    String bankAccount;  // 银行账户
    String phone;  // 绑定手机号
    String defaultPhone;  // 默认手机号

    /**
     * Starts checked; each tap on the checkbox image flips it and swaps the icon.
     */
    private boolean agreed = true;  // 是否同意协议

    @OnClick({R.id.iv_back, R.id.bankcard_bank_input, R.id.user_agreement,
            R.id.select_user_agreement, R.id.enter_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_next: // 下一步
                submitBindCard();
                break;
            case R.id.bankcard_bank_input:
                // The first tap only fetches, and showBankList then opens the picker; later taps
                // reuse the cached names without a request.
                if (bankList == null) {
                    presenter.loadBankList();
                } else {
                    bankPicker.show();
                    bankPicker.setTitle("选择银行");
                    bankPicker.setItems(bankNames);
                }
                break;
            case R.id.user_agreement:  // 用户协议
                PrivacyDialog dialog = new PrivacyDialog(this, "http://app.example/static/html/withdraw_agreement.html");
                dialog.show();
                dialog.setPrivacyTitle("示例用户协议");
                break;
            case R.id.select_user_agreement:
                if (agreed) { // 同意
                    agreed = false;
                    selectUserAgreement.setImageResource(R.mipmap.normal_unselect_icon);
                } else {
                    agreed = true;
                    selectUserAgreement.setImageResource(R.drawable.red_select_icon);
                }
                break;
        }
    }

    /**
     * Trims each input in screen order and stops at the first empty one with a message; the bank
     * is checked through bankId, not the label. An empty phone falls back to defaultPhone, and the
     * result must be exactly 11 characters, so a 10-character entry is rejected. The code dialog
     * opens only if the agreement box is checked.
     */
    private void submitBindCard() {
        userName = bandCardName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showMessage("请输入姓名");
            return;
        }

        idCard = bandCardIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showMessage("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(bankId)) {
            showMessage("请选择银行");
            return;
        }

        subbranch = bandCardSubbranch.getText().toString().trim();
        if (TextUtils.isEmpty(subbranch)) {
            showMessage("请输入支行");
            return;
        }

        bankAccount = bandCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccount)) {
            showMessage("请输入银行卡号");
            return;
        }

        phone = bandCardPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            phone = defaultPhone;
        }
        if (phone.length() != 11) {
            showMessage("请输入正确的手机格式");
            return;
        }

        if (!agreed) {
            showMessage("请同意示例用户协议");
            return;
        }

        showCodeDialog();
    }

    /**
     * Builds the picker on first use with this activity as its selection listener, then shows it.
     */
    private void showBankPicker() {
        if (bankPicker == null) {
            bankPicker = new BottomSelectDialog(this);
            bankPicker.setOnNormalSelectListener(this);
        }
        bankPicker.show();
    }

    /**
     * Keeps a single PhoneCodeDialog and registers this activity for both of its callbacks.
     */
    private void showCodeDialog() {
        if (codeDialog == null) {
            codeDialog = new PhoneCodeDialog(this);
            codeDialog.setOnCodeSelectListener(this);
            codeDialog.setOnGetCodeSelectListener(this);
        }
        codeDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The saved phone prefills the phone input and is also submitBindCard's fallback when that
        // input is left empty.
        defaultPhone = UserPrefs.getSavedPhone(PrefsHelper.getInstance(this));  // 用户默认绑定手机号码
        bandCardPhone.setText(defaultPhone);
    }

    /**
     * 请求验证码
     */
    @Override
    public void onRequestCode() {
        // Sends the apply request with the kept form values (no branch field); the result arrives
        // in showApplyResult, which decides whether a further code request is needed.
        showLoading("验证码发送中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("bank_user", userName);
            object.put("idcard", idCard);
            object.put("bank_id", bankId);
            object.put("bank_account", bankAccount);
            object.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.applyBindCard(NetUtils.toRequestBody(object));
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void onVerifyCodeSent() {
        // Hides the loading prompt and starts the dialog countdown when the dialog exists.
        dismissLoading();
        showMessage("发送成功");
        if (codeDialog != null) {
            codeDialog.startCountdown();
        }
    }

    @Override
    public void onSubmitCode(String code) {
        // Trimming first makes whitespace-only input count as empty.
        code = code.trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("验证码为空");
            return;
        }

        if (bindInfo == null) {
            showMessage("请先获取验证码");
            return;
        }

        // The bind body repeats the apply fields, adds branch_bank_name, and echoes trance_num and
        // is_allinpay_bind from bindInfo together with the entered code.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("bank_id", bankId);
            object.put("branch_bank_name", subbranch);
            object.put("bank_account", bankAccount);
            object.put("bank_user", userName);
            object.put("idcard", idCard);
            object.put("phone", phone);
            object.put("trance_num", bindInfo.getTrance_num());
            object.put("verify_code", code);
            object.put("is_allinpay_bind", bindInfo.getIs_allinpay_bind());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.bindBankCard(NetUtils.toRequestBody(object));
    }

    @Override
    public void onBindSuccess() {
        // Closes the code dialog and the loading prompt, then ends the screen.
        showMessage("添加成功");
        if (codeDialog != null) {
            codeDialog.dismiss();
        }

        dismissLoading();
        finish();
    }

    public void requestVerifyCode() {
        // Uses the phone saved in preferences, not the form's phone, and checks it the same way as
        // submitBindCard (non-empty, 11 characters) before sending it with the user and login
        // tokens.
        String code = UserPrefs.getSavedPhone(PrefsHelper.getInstance(this));
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入手机号");
            return;
        }

        if (code.length() != 11) {
            showMessage("请输入正确的手机格式");
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", code);
            object.put("user_token", getCachedUserToken());
            object.put("login_token", getCachedLoginToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.sendVerifyCode(NetUtils.toRequestBody(object));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    public void attachPresenter(AddBankCardContract.AddBankCardPresenter presenter) {
        if (presenter == null) {
            this.presenter = new AddBankCardPresenterImpl(this);
        }
    }

    @Override
    public void showBankList(BankListInfo bankListInfo) {
        // A null response leaves bankList null, so the next tap on the bank field fetches again.
        if (bankListInfo == null) {
            showMessage("发生了未知错误，请重试！");
            return;
        }
        showBankPicker();
        bankPicker.setTitle("选择银行");
        bankList = bankListInfo.getList();
        // 全部放到数组中
        bankNames = new ArrayList<>();
        for (BankListInfo.ListBean bank : bankListInfo.getList()) {
            bankNames.add(bank.getBank_name());
        }
        bankPicker.setItems(bankNames);
    }

    @Override
    public void showApplyResult(ApplyBindBankCard bindCard) {
        // With flag "0" the code counts as sent: loading ends and the countdown starts. With "1" a
        // separate code request goes out through requestVerifyCode. Any other value only stores
        // the result.
        if (bindCard != null) {
            bindInfo = bindCard;
            if ("0".equals(bindCard.getIs_allinpay_bind())) {
                dismissLoading();
                showMessage("发送成功");
                if (codeDialog != null) {
                    codeDialog.startCountdown();
                }
            } else if ("1".equals(bindCard.getIs_allinpay_bind())) {
                requestVerifyCode();
            }
        }
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    /**
     * 选择银行回调
     */
    @Override
    public void onSelected(int index, String item) {
        // index refers to bankNames, which follows bankList's order, so it yields the chosen
        // bank's id while the label shows its name.
        bandCardBank.setText(item);
        bankId = bankList.get(index).getBank_id();
    }
}
