/*
 * Lets the user edit a visit plan's details and submit them. A tap runs onViewClicked, which
 * checks the text, shows a loading dialog and passes a JSON request body to the presenter. The
 * presenter's observer later calls onUpdateSuccess, which closes the dialog and returns RESULT_OK
 * to the caller. The plan to change comes from the plan_id intent extra.
 */
package com.pribero.boqueen.ui.member.register.plan.update;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePlanActivity extends IBaseActivity<UpdatePlanContract.UpdatePlanPresenter> implements UpdatePlanContract.UpdatePlanView {

    @BindView(R.id.plan_desc)
    EditText planDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_plan;
    }

    @OnClick(R.id.plan_submit)
    public void onViewClicked() {
        // The text is trimmed, so input made only of spaces counts as empty and stops at the check
        // below, before any dialog or request starts.
        String desc = planDesc.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            showMessage("请输入详细信息");
            return;
        }
        showLoading("更新中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("login_token", getCachedLoginToken());
            // The starting intent must supply plan_id. If the extra is absent, the value is null,
            // and JSONObject.put with a null value leaves the key out of the body.
            object.put("plan_id", getIntent().getStringExtra("plan_id"));
            object.put("content", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.updatePlan(NetUtils.toRequestBody(object));
    }

    @Override
    public void attachPresenter(UpdatePlanContract.UpdatePlanPresenter presenter) {
        if (presenter == null) {
            this.presenter = new UpdatePlanPresenterImpl(this);
        }
    }

    @Override
    public void onUpdateSuccess() {
        dismissLoading();
        showMessage("更新回访计划成功");
        setResult(RESULT_OK);
        finish();
    }
}
