/*
 * Collects the agent, consignee, address, verification code and shipping choice for a
 * replenishment order, then asks the presenter to confirm it and opens OrderAffirmActivity with
 * the reply. initData reads the order JSON and the user phone from the intent; an agent search
 * fills agencyDetail and prefills the consignee fields, and submitOrder later needs that detail.
 * The code button requests a verification code and, once onSubmitSuccess runs, disables itself and
 * starts a countdown. submitOrder adds the agent, shipping and code fields to the intent's JSON
 * and also gathers them in an AgencyOtherInfo that travels with the confirmation.
 */
package com.pribero.boqueen.ui.replenish.info;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AgencyInfo;
import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.bean.ReplenishInfoAffirm;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.replenish.affirm.OrderAffirmActivity;
import com.pribero.boqueen.ui.user.fund.carriage.UserCarriageActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.AddressDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户补货信息录入
 */
public class ReplenishInfoActivity extends IBaseActivity<ReplenishInfoContract.Presenter>
                implements ReplenishInfoContract.View {

    /**
     * Shown when an agent is found and hidden again by onQueryComplete.
     */
    @BindView(R.id.agency_container)
    ScrollView agencyContainer;
    // 代理名称
    @BindView(R.id.agency_name)
    TextView agencyName;
    // 代理等级
    @BindView(R.id.agency_level_name)
    TextView agencyLevelName;
    /**
     * Agent phone to search; initData prefills it with the user's phone from the intent.
     */
    @BindView(R.id.agency_phone_input)
    EditText agencyPhoneInput;
    // 收货人姓名
    @BindView(R.id.consignee_name_input)
    EditText consigneeNameInput;
    // 验证码
    @BindView(R.id.verify_code_input)
    EditText verifyCodeInput;
    /**
     * Disabled in onSubmitSuccess just before the countdown starts.
     */
    @BindView(R.id.gain_verify_code)
    TextView gainVerifyCode;
    // 收货人手机号
    @BindView(R.id.consignee_phone_input)
    EditText consigneePhoneInput;
    // 收货人地址
    @BindView(R.id.consignee_address_info)
    TextView consigneeAddressInfo;
    // 详细地址
    @BindView(R.id.consignee_detail_address)
    EditText consigneeDetailAddress;
    // 配送方式：到付
    @BindView(R.id.collect_select_icon)
    ImageView collectSelectIcon;
    // 配送方式：现付
    @BindView(R.id.cash_select_icon)
    ImageView cashSelectIcon;
    // 备注
    @BindView(R.id.remark_input)
    EditText remarkInput;

    /**
     * Comes from the intent; used as the agent phone in submitOrder and as the number a code is
     * requested for.
     */
    private String userPhone;           // 用户手机号码
    private String phoneCache;
    /**
     * The cached user token, sent as user_token with the code request and as store_token in
     * AgencyOtherInfo.
     */
    private String storeToken;          // 门店token
    /**
     * Built on the first address tap and reused after that.
     */
    AddressDialog addressPicker;
    /**
     * onViewClicked keeps the two shipping flags mutually exclusive, and submitOrder requires one
     * of them.
     */
    private boolean collectSelected = false;    // 是否选中到付
    private boolean cashSelected = false;       // 是否选中现付
    private SureCancelDialog confirmDialog;
    /**
     * Set by the last non-null showAgencyDetail; submitOrder reads its user token and agent level.
     */
    private AgencyInfo.AgencyDetail agencyDetail;   // 代理信息
    /**
     * submitOrder adds the agent, shipping and code fields to this object before sending it.
     */
    private JSONObject submitJson;      // 由上页面输入的补货数据集合

    /**
     * 获取验证码定时器
     */
    private CountDownTimer verifyCodeTimer = new VerifyCodeTimer(this, 60 * 1000, 1000);

    /**
     * Trims the field and stops with a prompt when it is empty; otherwise it shows loading and
     * queries by required_agent_phone. If building the JSON throws, no query is sent.
     */
    private void searchAgency() {
        String phone = agencyPhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入代理手机号码");
            return;
        }
        showLoading("搜索中...");
        JSONObject params = new JSONObject();
        try {
            params.put("required_agent_phone", phone);
            presenter.queryAgencyInfo(NetUtils.toRequestBody(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showRechargeDialog() {
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(this);
        }
        confirmDialog.show();
        confirmDialog.setContentTitle("你的余额不足，现在去充值?");
        confirmDialog.setSureText("去充值");
        confirmDialog.setOnSureListener(() -> UserCarriageActivity.start((Context) this));
    }

    /**
     * Checks in a fixed order and stops at the first gap with its prompt: user phone, consignee
     * name, consignee phone, code, area, street address, shipping method.
     */
    private void submitOrder() {
        String phone = userPhone;
        String consignee = consigneeNameInput.getText().toString().trim();
        String consignPhone = consigneePhoneInput.getText().toString().trim();
        String verifyCode = verifyCodeInput.getText().toString().trim();
        String area = consigneeAddressInfo.getText().toString().trim();
        String detailAddress = consigneeDetailAddress.getText().toString().trim();
        String remark = remarkInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(consignee)) {
            showMessage("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(consignPhone)) {
            showMessage("请输入收货人手机号码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            showMessage("请选择收货人所属区域");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            showMessage("请输入收货人街道地址");
            return;
        }
        if (!collectSelected && !cashSelected) {
            showMessage("请选择运输方式");
            return;
        }

        // Splits the area on "-": "A-B-C" fills province, city and areas, while "A-B" leaves areas
        // empty.
        String[] areas = area.split("-");
        AgencyOtherInfo otherInfo = new AgencyOtherInfo();
        otherInfo.setRequired_agent_phone(phone);
        otherInfo.setRequired_agent_token(agencyDetail.getUser_token());
        otherInfo.setRequired_agentlevel(agencyDetail.getAgentlevel());
        otherInfo.setConsignee(consignee);
        otherInfo.setPhone(consignPhone);
        otherInfo.setProvince(areas.length >= 1 ? areas[0] : "");
        otherInfo.setCity(areas.length >= 2 ? areas[1] : "");
        otherInfo.setAreas(areas.length >= 3 ? areas[2] : "");
        otherInfo.setAddress(detailAddress);
        // "1" when collect on delivery is chosen, otherwise "2"; the check above ensures one of
        // the two was picked.
        otherInfo.setShipping_type(collectSelected ? "1" : "2");
        otherInfo.setRemark(remark);
        otherInfo.setStore_token(storeToken);

        // The same agent, shipping and code values go into the request JSON, and otherInfo is
        // passed to the presenter alongside it.
        showLoading("");
        try {
            submitJson.put("required_agent_phone", phone);
            submitJson.put("required_agent_token", agencyDetail.getUser_token());
            submitJson.put("required_agentlevel", agencyDetail.getAgentlevel());
            submitJson.put("shipping_type", collectSelected ? "1" : "2");
            submitJson.put("verify_code", verifyCode);
            presenter.affirmReplenish(NetUtils.toRequestBody(submitJson), otherInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onQueryComplete() {
        agencyContainer.setVisibility(View.GONE);
    }

    /**
     * Disables the code button before starting the countdown, so it cannot be tapped again right
     * away.
     */
    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        showMessage("发送成功");

        gainVerifyCode.setEnabled(false);
        verifyCodeTimer.start();
    }

    /**
     * Removes the activity from ActivityStack, matching the push in initData, and cancels the
     * countdown.
     */
    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
        // 释放资源
        verifyCodeTimer.cancel();
    }

    @OnClick({R.id.agency_search, R.id.gain_verify_code,
            R.id.select_address, R.id.collect_select_icon,
            R.id.cash_select_icon, R.id.enter_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agency_search:
                searchAgency();
                break;
            // Requests a code for the intent's phone, not the agent field's text; it must be
            // non-empty and exactly 11 characters long, so a 10-digit number is refused.
            case R.id.gain_verify_code:
                String phone = userPhone;
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    showMessage("请输入正确的手机格式");
                    return;
                }
                showLoading("短信发送中...");
                JSONObject object = new JSONObject();
                try {
                    object.put("mobile", phone);
                    object.put("user_token", storeToken);
                    object.put("login_token", getCachedLoginToken());
                    presenter.submitReplenish(NetUtils.toRequestBody(object));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.select_address:
                if (addressPicker == null) {
                    addressPicker = new AddressDialog(this, new AddressSelectedHandler(this));
                }
                addressPicker.show();
                break;
            case R.id.collect_select_icon:
                // Tapping the chosen option again does nothing; choosing one clears the other and
                // swaps both icons.
                if (!collectSelected) {
                    collectSelected = true;
                    cashSelected = false;
                    collectSelectIcon.setImageResource(R.drawable.red_select_icon);
                    cashSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.cash_select_icon:
                if (!cashSelected) {
                    cashSelected = true;
                    collectSelected = false;
                    cashSelectIcon.setImageResource(R.drawable.red_select_icon);
                    collectSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.enter_next:
                submitOrder();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        ActivityStack.getInstance().push(this);
        storeToken = getCachedUserToken();

        // If the extra is not valid JSON, the exception is only logged and submitJson stays null.
        try {
            submitJson = new JSONObject(getIntent().getStringExtra("submit_json"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userPhone = getIntent().getStringExtra("user_phone_number");

        agencyPhoneInput.setText(userPhone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenish_info;
    }

    /**
     * When passed null, creates a ReplenishInfoPresenter bound to this view and stores it in the
     * base class's field.
     */
    @Override
    public void attachPresenter(ReplenishInfoContract.Presenter presenter) {
        if (presenter == null) {
            super.presenter = new ReplenishInfoPresenter(this);
        }
    }

    /**
     * A null detail only dismisses loading and keeps any earlier agencyDetail; otherwise the new
     * detail replaces it and the container is shown.
     */
    @Override
    public void showAgencyDetail(AgencyInfo.AgencyDetail detail) {

        dismissLoading();
        if (detail == null) return;
        agencyDetail = detail;

        agencyContainer.setVisibility(View.VISIBLE);

        // 代理信息
        agencyName.setText(detail.getRealname());
        agencyLevelName.setText(detail.getAgent_name());

        // 收货信息，根据代理信息预填充
        consigneeNameInput.setText(detail.getRealname());
        consigneePhoneInput.setText(detail.getTel());
        // Joined with "-" in the order submitOrder splits it: province, city, areas.
        consigneeAddressInfo.setText(
                detail.getProvince()+ "-" + detail.getCity() + "-" + detail.getAreas());
        consigneeDetailAddress.setText(detail.getAddress());

    }

    /**
     * Dismisses loading first, and a null reply only shows a retry prompt. Otherwise otherInfo is
     * attached to the reply, which goes to OrderAffirmActivity as the affirm_order_info extra.
     */
    @Override
    public void showAffirmInfo(ReplenishInfoAffirm affirmInfo, AgencyOtherInfo otherInfo) {
        dismissLoading();
        if (affirmInfo == null) {
            showMessage("抱歉，请重试");
            return;
        }
        affirmInfo.setAgencyOtherInfo(otherInfo);

        Intent intent = new Intent(this, OrderAffirmActivity.class);
        intent.putExtra("affirm_order_info", affirmInfo);
        startActivity(intent);

    }

}
