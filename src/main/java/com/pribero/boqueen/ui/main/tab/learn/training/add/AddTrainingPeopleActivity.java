/*
 * Collects one training participant (name, phone, province, and in offline mode a store-manager
 * phone), validates it, and asks the presenter to register it on the server. The caller supplies
 * the mode, the training id and the participants already added through the intent, and initData
 * reads them. Area selection goes out to TrainAreaActivity and comes back as a result; only a
 * successful result there allows submission. When the presenter reports success, the participant
 * built here is returned to the caller as the activity result and the screen closes.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.area.TrainAreaActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTrainingPeopleActivity
        extends
        IBaseActivity<AddTrainingContract.AddTrainingPresenter>
        implements
        AddTrainingContract.AddTrainingView {

    @BindView(R.id.clerk_name_input)
    EditText clerkNameInput;
    @BindView(R.id.clerk_phone_input)
    EditText clerkPhoneInput;
    @BindView(R.id.manager_phone_input)
    EditText managerPhoneInput;
    @BindView(R.id.manager_container)
    LinearLayout managerContainer;
    @BindView(R.id.area_info)
    TextView areaInfo;

    /**
     * True for offline events; it shows the manager input and switches the duplicate check from
     * clerk phone to manager phone.
     */
    private boolean isPcEnter;

    /**
     * Request code matched in onActivityResult to recognise the area picker's result.
     */
    private static final int requestAreaCode = 111;
    /**
     * Set only by a successful area-picker result; text in the area label does not count as a
     * selection on its own.
     */
    private boolean areaSelected;

    /**
     * Participants the caller already holds, used only for duplicate checks; may be null when the
     * caller sent none.
     */
    private List<TrainPhoneInfo> trainPeople;

    /**
     * Hands the participant back under train_people_info, which the caller reads when its add
     * request returns RESULT_OK.
     */
    private void returnPeopleInfo(TrainPhoneInfo peopleInfo) {

        Intent resultIntent = new Intent();
        resultIntent.putExtra("train_people_info", peopleInfo);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestAreaCode) {
            // A cancelled pick or a missing result leaves both the label and areaSelected
            // unchanged.
            if (resultCode == RESULT_OK && data != null) {
                String province = data.getStringExtra("province_info");
                areaInfo.setText(province);
                areaSelected = true;
            }
        }
    }

    @OnClick({R.id.select_area, R.id.add_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_area:
                Intent selectAreaIntent = new Intent(this, TrainAreaActivity.class);
                startActivityForResult(selectAreaIntent, requestAreaCode);
                break;
            case R.id.add_sure:

                String nannyName = clerkNameInput.getText().toString().trim();
                String nannyPhone = clerkPhoneInput.getText().toString().trim();

                String faceBossPhone = managerPhoneInput.getText().toString().trim();

                String area = areaInfo.getText().toString().trim();
                TrainPhoneInfo peopleInfo;

                // Checks run in a fixed order and stop at the first failure, so each tap shows at
                // most one message.
                if (TextUtils.isEmpty(nannyName)) {//参会人员姓名未填
                    showMessage("请输入参会人员姓名");
                } else if (TextUtils.isEmpty(nannyPhone)) {//参会人员手机号码未填
                    showMessage("请输入参会人员手机号码");
                } else if (nannyPhone.length() != 11) {//参会人员手机号码不是11位
                    showMessage("请输入正确的店员手机号");
                } else if (!areaSelected) {//未选择区域
                    showMessage("请选择区域");
                } else {
                    if (isPcEnter) {
                        if (TextUtils.isEmpty(faceBossPhone)) {//线下->店长手机号码未填
                            showMessage("请输入店长手机号码");
                            return;
                        }
                        if (faceBossPhone.length() != 11) {//线下->店长手机号码不是11位
                            showMessage("请输入正确的店长手机号");
                            return;
                        }
                        // 线下活动->同一个店长手机号只能添加一次
                        if (trainPeople != null && trainPeople.size() != 0) {
                            for (TrainPhoneInfo trainPhoneInfo : trainPeople) {
                                if (TextUtils.equals(trainPhoneInfo.getStore_phone(), faceBossPhone)) {
                                    showMessage("您已经添加过该店长了，请选择其它店长");
                                    return;
                                }
                            }
                        }
                        peopleInfo = new TrainPhoneInfo(nannyName, nannyPhone, faceBossPhone, area);
                    } else {
                        // 线上->同一个店员手机号只能添加一次
                        peopleInfo = new TrainPhoneInfo(nannyName, nannyPhone, "", area);
                        // The online participant is built before the duplicate scan; a match
                        // returns early and discards it.
                        if (trainPeople != null && trainPeople.size() != 0) {
                            for (TrainPhoneInfo trainPhoneInfo : trainPeople) {
                                if (TextUtils.equals(trainPhoneInfo.getJoin_phone(), nannyPhone)) {
                                    showMessage("您已经添加过该店员了，请选择其它店员");
                                    return;
                                }
                            }
                        }
                    }
                    // On the success path, onAddSuccess dismisses this loading indicator.
                    showLoading("添加中...");
                    JSONObject jsonObject = new JSONObject();

                    try {
                        // Sent in both modes; online mode hides the manager input, so here the
                        // value is whatever that field contains.
                        jsonObject.put("phone", faceBossPhone);
                        jsonObject.put("parter", nannyName);
                        jsonObject.put("parter_mobile", nannyPhone);
                        jsonObject.put("province", area);
                        jsonObject.put("user_token", getCachedUserToken());
                        // train_id is passed through unchanged from the caller's intent.
                        jsonObject.put("train_id", getIntent().getStringExtra("train_id"));
                        // peopleInfo travels with the request so the presenter can hand it back on
                        // success.
                        presenter.addTrainingPeople(NetUtils.toRequestBody(jsonObject), peopleInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Defaults to online mode when the caller omits is_pc_enter.
        isPcEnter = getIntent().getBooleanExtra("is_pc_enter", false);
        managerContainer.setVisibility(isPcEnter ? View.VISIBLE : View.GONE);
        // Unchecked cast; the caller puts the member list here as a Serializable.
        trainPeople = (List<TrainPhoneInfo>) getIntent().getSerializableExtra("train_phone_info");
    }

    @Override
    public void attachPresenter(AddTrainingContract.AddTrainingPresenter presenter) {
        // Creates the presenter only when none is passed in.
        if (presenter == null) {
            super.presenter = new AddTrainingPresenterImpl(this);
        }
    }

    @Override
    public void onAddSuccess(TrainPhoneInfo phoneInfo) {
        dismissLoading();
        showMessage("添加成功");
        returnPeopleInfo(phoneInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_training_people;
    }
}
