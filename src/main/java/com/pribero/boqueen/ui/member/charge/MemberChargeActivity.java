/*
 * Collects a member recharge: the member's phone, an SMS verification code, an amount and an
 * operator, then passes them to ChargeSureActivity for confirmation. Taps on the code button and
 * the operator field go through the presenter, and the results come back as onCodeSent and
 * showOperators. The operator list is fetched once and cached in operatorList and operatorNames;
 * onSelected relies on that cache to map a picked row to its clerk token. When the confirmation
 * screen returns RESULT_OK, this screen finishes as well.
 */
package com.pribero.boqueen.ui.member.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.OperatorInfo;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberChargeActivity extends IBaseActivity<MemberChargeContract.MemberChargePresenter> implements MemberChargeContract.MemberChargeView,
        RecyclerArrayAdapter.OnItemClickListener, BottomSelectDialog.OnNormalSelectListener {

    /**
     * Request code for the confirmation screen, matched in onActivityResult.
     */
    private static final int REQUEST_SURE = 0xe9;
    /**
     * The last entry is the free-amount option; ChargeMoneyAdapter and submitCharge treat index 5
     * as that entry, so this array and that index must stay in step.
     */
    private String[] MONEY_OPTIONS = {"20", "50", "100", "200", "500", "其它金额"};
    private ChargeMoneyAdapter chargeMoneyAdapter;
    /**
     * Counts down 60 seconds in 1-second steps once a code is sent; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60000, 1000);
    /**
     * Clerk token of the chosen operator; submitCharge will not continue while it is empty.
     */
    private String operatorToken;
    private String selectedOperatorName;
    private BottomSelectDialog operatorDialog;
    private SureCancelDialog clerkDialog;
    /**
     * Stays null until a fetch returns a non-empty list, and while it is null each tap on the
     * operator field fetches again instead of opening the dialog.
     */
    private List<OperatorInfo> operatorList;
    private List<String> operatorNames;
    @BindView(R.id.charge_phone_input)
    EditText chargePhoneInput;
    @BindView(R.id.charge_code_input)
    EditText chargeCodeInput;
    @BindView(R.id.get_charge_code)
    TextView chargeCodeGet;
    @BindView(R.id.charge_money_recycler)
    RecyclerView chargeMoneyRecycler;
    @BindView(R.id.other_money_input)
    EditText otherMoneyInput;
    @BindView(R.id.other_money_container)
    LinearLayout otherMoneyContainer;
    @BindView(R.id.operator_info)
    TextView operatorInfo;
    @BindView(R.id.sure_recharge)
    TextView sureRecharge;

    @OnClick({R.id.get_charge_code, R.id.operator_select, R.id.sure_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_charge_code:
                // After trimming, the phone must be non-empty and exactly 11 characters long
                // before a code is requested.
                String phone = chargePhoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (phone.length()!=11){
                    showMessage("请输入正确的手机格式");
                    return;
                }
                // onCodeSent dismisses this loading indicator.
                showLoading("短信发送中...");
                JSONObject codeObj = new JSONObject();
                try {
                    codeObj.put("mobile", phone);
                    codeObj.put("user_token", getCachedUserToken());
                    codeObj.put("login_token", getCachedLoginToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                super.presenter.sendVerifyCode(NetUtils.toRequestBody(codeObj));
                break;
            case R.id.operator_select:

                // The first tap fetches the store's clerk list, using the cached user token as
                // store_token; later taps reuse the cached names.
                if (operatorList == null) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("store_token", getCachedUserToken());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    super.presenter.fetchOperators(NetUtils.toRequestBody(obj));
                } else {
                    // Shows the dialog first and then sets its title and items, in the same order
                    // as showOperators.
                    operatorDialog.show();
                    operatorDialog.setTitle("选择你的经办人");
                    operatorDialog.setItems(operatorNames);
                }
                break;
            case R.id.sure_recharge:
                submitCharge();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_charge;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Three columns, so the six amounts fill two rows.
        chargeMoneyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        chargeMoneyAdapter = new ChargeMoneyAdapter(this);
        chargeMoneyRecycler.setAdapter(chargeMoneyAdapter);
        chargeMoneyAdapter.addAll(MONEY_OPTIONS);
        chargeMoneyAdapter.setOnItemClickListener(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MemberChargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void attachPresenter(MemberChargeContract.MemberChargePresenter presenter) {
        // Builds a presenter bound to this activity only when none is passed in; a presenter that
        // is passed in is not stored here.
        if (presenter == null) {
            super.presenter = new MemberChargePresenterImpl(this);
        }
    }

    @Override
    public void onCodeSent() {
        dismissLoading();
        showMessage("发送成功");
        // The code button stays disabled until CodeCountDownTimer.onFinish enables it again.
        chargeCodeGet.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void showOperators(List<OperatorInfo> operatorList) {
        // A null list gets an error message and an empty list gets the add-clerk offer. Otherwise
        // the list is cached and its names are shown in the same order, so a dialog position also
        // indexes operatorList.
        if (operatorList==null){
            showMessage("发生了未知错误，请重试！");
            return;
        }
        if (operatorList.size() ==0){
            showAddClerkDialog();
        } else {
            showOperatorDialog();
            operatorDialog.setTitle("选择你的经办人");
            this.operatorList = operatorList;
            operatorNames = new ArrayList<>();
            for (OperatorInfo info :
                    operatorList) {
                operatorNames.add(info.getClerk_name());
            }
            operatorDialog.setItems(operatorNames);
        }
    }

    @Override
    public void onItemClick(int position) {
        chargeMoneyAdapter.setSelectedPosition(position);
        // Selecting the last cell shows the free-amount input, and any other cell hides it again
        // without clearing what was typed.
        if (position == chargeMoneyAdapter.getCount() - 1) {
            otherMoneyContainer.setVisibility(View.VISIBLE);
        } else {
            otherMoneyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelected(int position, String operatorName) {
        operatorInfo.setText(operatorName);
        // Looks up the same position in operatorList, which works because operatorNames was built
        // in list order.
        operatorToken = operatorList.get(position).getClerk_token();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when the confirmation screen reports RESULT_OK; backing out of it leaves
        // this form filled in.
        if (requestCode == REQUEST_SURE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from writing to the label after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Checks the phone, then the code, then the typed amount if the free option is selected, then
     * the operator; the first failure shows a message and stops.
     */
    private void submitCharge() {
        String phone = chargePhoneInput.getText().toString().trim();
        String code = chargeCodeInput.getText().toString().trim();
        String otherMoney = otherMoneyInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        // position 5 is the "other amount" option that uses the typed amount
        if (chargeMoneyAdapter.getSelectedPosition() == 5 && TextUtils.isEmpty(otherMoney)) {
            showMessage("请输入充值金额");
            return;
        }
        if (TextUtils.isEmpty(operatorToken)) {
            showMessage("请选择经办人");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("member_phone", phone);
        bundle.putString("member_code", code);
        // A preset amount is sent as its item string, so selecting index 2 sends "100" without the
        // 元 suffix; the typed text is used only at index 5.
        if (chargeMoneyAdapter.getSelectedPosition() != 5) {
            otherMoney = chargeMoneyAdapter.getItem(chargeMoneyAdapter.getSelectedPosition());
        }
        bundle.putString("charge_money", otherMoney);
        bundle.putString("operator_token", operatorToken);

        Intent intent = new Intent(this, ChargeSureActivity.class);
        intent.putExtras(bundle);
        // Starts the screen for a result, so onActivityResult can close this screen after a
        // confirmed charge.
        startActivityForResult(intent, REQUEST_SURE);
    }

    /**
     * Creates the dialog once and reuses it, with this activity attached as its selection
     * listener.
     */
    private void showOperatorDialog() {
        if (operatorDialog == null) {
            operatorDialog = new BottomSelectDialog(this);
            operatorDialog.setOnNormalSelectListener(this);
        }
        operatorDialog.show();
    }

    /**
     * Creates the dialog lazily in the same way; confirming it opens AddClerkActivity through
     * AddClerkListener.
     */
    private void showAddClerkDialog() {
        if (clerkDialog == null) {
            clerkDialog = new SureCancelDialog(this);
            clerkDialog.setOnSureListener(new AddClerkListener(this));
        }
        clerkDialog.show();
        clerkDialog.setContentTitle("是否去添加您的经办人？");
    }
}
