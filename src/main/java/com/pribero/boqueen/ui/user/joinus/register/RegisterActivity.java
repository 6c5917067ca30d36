/*
 * Collects an applicant's level, contact, ID and address, then submits an apply order built from
 * them. initData registers the activity in ActivityStack and asks the presenter for base info,
 * which showJoinBaseInfo turns into the recommender label, recommend token and level list. One
 * shared BottomSelectDialog serves both the level and sub-level pickers. pickerType tells
 * onSelected which list a position belongs to, and onSelected sets agentLevel, agentClass and
 * joinAmount. onViewClicked validates the fields and posts them as JSON. showApplyOrder then opens
 * UserCarriageActivity with the order token and amount.
 */
package com.pribero.boqueen.ui.user.joinus.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AgencyOtherInfo;
import com.pribero.boqueen.bean.JoinApplyOrder;
import com.pribero.boqueen.bean.JoinBaseInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.joinus.pay.UserCarriageActivity;
import com.pribero.boqueen.util.ActivityStack;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.AddressDialog;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc : 我要加盟 - 基本资料
 */
public class RegisterActivity extends IBaseActivity<RegisterContract.Model> implements RegisterContract.View, BottomSelectDialog.OnNormalSelectListener {

    @BindView(R.id.register_share_input)
    TextView registerShareInput;
    @BindView(R.id.register_name_input)
    EditText registerNameInput;
    @BindView(R.id.register_phone_input)
    EditText registerPhoneInput;
    @BindView(R.id.register_level_input)
    TextView registerLevelInput;
    @BindView(R.id.register_wechat_number)
    EditText registerWechatNumber;
    @BindView(R.id.register_idcard_input)
    EditText registerIdCardInput;
    @BindView(R.id.register_second_level)
    TextView registerSecondLevel;
    @BindView(R.id.fl_second_level)
    FrameLayout flSecondLevel;
    @BindView(R.id.consignee_address_info)
    TextView consigneeAddressInfo;
    @BindView(R.id.consignee_detail_address)
    EditText consigneeDetailAddress;
    @BindView(R.id.join_money)
    TextView joinMoney;

    /**
     * agentLevel starts null, so submit is refused until a level is picked. agentClass starts
     * empty, so it is sent as "" when no sub-level is chosen.
     */
    private String agentLevel, agentClass = "";
    /**
     * Set by onSelected from the picked level or sub-level and sent as join_amount; picking a
     * level always overwrites it, so a sub-level amount never outlives a level change.
     */
    private String joinAmount;
    private BottomSelectDialog levelDialog;
    /**
     * Taken from the base-info response and sent as recommend_token; stays null if that response
     * never arrives.
     */
    private String recommendToken;
    /**
     * Level picked last; sub-level picks index into its sub_type_list, so it must be set before
     * the second picker is used.
     */
    private JoinBaseInfo.AgentlevelListBean selectedLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with removeActivity in onDestroy so the stack never keeps a destroyed instance.
        ActivityStack.getInstance().push(this);
        requestJoinBaseInfo();
    }

    private void requestJoinBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the exception is only printed and the request is still sent with
            // whatever the object holds.
            jsonObject.put("store_token", getCachedUserToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchJoinBaseInfo(NetUtils.toRequestBody(jsonObject));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    /**
     * levels and levelNames are filled in the same order, so a dialog position maps straight back
     * into levels in onSelected.
     */
    private List<JoinBaseInfo.AgentlevelListBean> levels;
    private List<String> levelNames;
    private List<String> secondLevelNames;

    @Override
    public void attachPresenter(RegisterContract.Model presenter) {
        // Creates a RegisterPresenter bound to this view when none is passed in; that presenter's
        // fetchJoinBaseInfo and submitApply are what initData and onViewClicked call.
        if (presenter == null) {
            super.presenter = new RegisterPresenter(this);
        }
    }

    @Override
    public void showJoinBaseInfo(JoinBaseInfo baseInfo) {
        // A null response leaves the labels and lists as they were, so the level picker stays
        // without items.
        if (baseInfo == null) {
            return;
        }
        registerShareInput.setText(String.format("推荐人:%s", baseInfo.getRecommend_info().getRealname()));
        recommendToken = baseInfo.getRecommend_info().getRecommend_token();
        levels = baseInfo.getAgentlevel_list();
        levelNames = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            JoinBaseInfo.AgentlevelListBean level = levels.get(i);
            levelNames.add(level.getAgent_name());
        }
    }

    @Override
    public void showApplyOrder(JoinApplyOrder applyOrder) {
        if (applyOrder == null) {
            return;
        }
        dismissLoading();
        UserCarriageActivity.start(this, applyOrder.getOrdertoken(), applyOrder.getOrder_amount());
    }

    @OnClick(R.id.modify_register)
    public void onViewClicked() {

        String name = registerNameInput.getText().toString().trim();
        String mobile = registerPhoneInput.getText().toString().trim();
        String wxNo = registerWechatNumber.getText().toString().trim();
        String IDNumber = registerIdCardInput.getText().toString().trim();
        String registerAddress = consigneeAddressInfo.getText().toString().trim();
        String address = consigneeDetailAddress.getText().toString().trim();

        if (TextUtils.isEmpty(agentLevel)) {
            showMessage("请选择级别");
            return;
        } else if (TextUtils.isEmpty(mobile)) {
            showMessage("请输入手机号");
            return;
        } else if (TextUtils.isEmpty(wxNo)) {
            showMessage("请输入微信号");
            return;
        } else if (TextUtils.isEmpty(IDNumber)) {
            showMessage("请输入身份证号");
            return;
        } else if (TextUtils.isEmpty(registerAddress)) {
            showMessage("请选择所属区域");
            return;
        } else if (TextUtils.isEmpty(address)) {
            showMessage("请输入街道地址");
            return;
        }

        // The address label holds "province-city-region" as written by the address dialog, so
        // "A-B-C" yields province A, city B and areas C. A part that is missing becomes "".
        String[] split = registerAddress.split("-");
        AgencyOtherInfo agencyOtherInfo = new AgencyOtherInfo();
        agencyOtherInfo.setProvince(split.length >= 1 ? split[0] : "");
        agencyOtherInfo.setCity(split.length >= 2 ? split[1] : "");
        agencyOtherInfo.setAreas(split.length >= 3 ? split[2] : "");
        agencyOtherInfo.setAddress(address);

        // The loading indicator is dismissed in showApplyOrder once the order comes back.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recommend_token", recommendToken);
            jsonObject.put("agentlevel", agentLevel);
            jsonObject.put("agent_class", agentClass);
            jsonObject.put("realname", name);
            jsonObject.put("tel", mobile);
            jsonObject.put("idcard", IDNumber);
            jsonObject.put("wechat_name", wxNo);
            jsonObject.put("province", agencyOtherInfo.getProvince());
            jsonObject.put("city", agencyOtherInfo.getCity());
            jsonObject.put("areas", agencyOtherInfo.getAreas());
            jsonObject.put("address", agencyOtherInfo.getAddress());
            jsonObject.put("join_amount", joinAmount);
            jsonObject.put("order_from", 2);

            // Sent only if every put succeeded, because it sits inside the same try.
            presenter.submitApply(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onSmsSent() {
        dismissLoading();
        showMessage("短信发送成功，请注意查收");
    }

    @OnClick(R.id.register_level_input)
    public void onViewSearch() {
        // pickerType is set before the dialog shows so onSelected reads the position against
        // levels. levelNames is null until base info has arrived.
        pickerType = 1;
        showLevelDialog();
        levelDialog.setTitle("选择你的级别");
        levelDialog.setItems(levelNames);
    }

    @OnClick(R.id.register_second_level)
    public void onViewSecond() {
        // Uses secondLevelNames, which onSelected builds only after a level is picked. Before that
        // the list is null.
        pickerType = 2;
        showLevelDialog();
        levelDialog.setTitle("选择你的级别");
        levelDialog.setItems(secondLevelNames);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    // 1: first level picker, 2: second level picker
    private int pickerType = 1;

    /**
     * pickerType 1 picks a level, clears the sub type, rebuilds the sub type names and resets the
     * amount. Any other value picks a sub type of selectedLevel. The second level row is visible
     * only when is_sub_type equals "1".
     */
    @Override
    public void onSelected(int position, String item) {
        // Clearing agentClass and the sub-level label on a new level keeps a sub-level of the
        // previous level from being submitted with it. For example, picking position 1 takes
        // agentlevel and join_amount from levels[1].
        if (pickerType == 1) {
            registerLevelInput.setText(item);
            agentLevel = levels.get(position).getAgentlevel();
            agentClass = "";
            registerSecondLevel.setText("选择子级别");

            selectedLevel = levels.get(position);
            if (selectedLevel.getIs_sub_type().equals("1")) {
                flSecondLevel.setVisibility(android.view.View.VISIBLE);
            } else {
                flSecondLevel.setVisibility(android.view.View.GONE);
            }
            secondLevelNames = new ArrayList<>();
            for (int i = 0; i < selectedLevel.getSub_type_list().size(); i++) {
                JoinBaseInfo.AgentlevelListBean.SubTypeListBean subTypeListBean = selectedLevel.getSub_type_list().get(i);
                secondLevelNames.add(subTypeListBean.getAgent_name());
            }
            joinAmount = selectedLevel.getJoin_amount();
            joinMoney.setText("加盟金额(￥):" + joinAmount);
        } else {
            registerSecondLevel.setText(item);
            // position indexes selectedLevel's sub_type_list, which matches secondLevelNames
            // because both were built from it in the same order.
            agentClass = selectedLevel.getSub_type_list().get(position).getAgent_class();
            joinAmount = selectedLevel.getSub_type_list().get(position).getJoin_amount();
            joinMoney.setText("加盟金额(￥):" + joinAmount);

        }
    }

    private AddressDialog addressDialog;

    @OnClick(R.id.select_address)
    public void onViewSelectAddress() {
        // Built once and reused. The callback ignores the region codes and writes the dash-joined
        // names that onViewClicked later splits.
        if (addressDialog == null) {
            addressDialog = new AddressDialog(this, (province, city, region, provinceCode, cityCode, regionCode) -> {
                addressDialog.dismiss();
                consigneeAddressInfo.setText(String.format("%s-%s-%s", province, city, region));
            });
        }
        addressDialog.show();
    }

    private void showLevelDialog() {
        // Created lazily with this activity as listener, so both pickers report through
        // onSelected.
        if (levelDialog == null) {
            levelDialog = new BottomSelectDialog(this);
            levelDialog.setOnNormalSelectListener(this);
        }
        levelDialog.show();
    }
}
