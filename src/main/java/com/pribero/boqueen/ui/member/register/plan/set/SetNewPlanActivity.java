/*
 * Lets the user enter a title and description for a new visit plan and submits them. onViewClicked
 * checks both fields, shows a loading indicator and sends the tokens and text to the presenter.
 * onCreateSuccess dismisses the indicator, shows a message, sets RESULT_OK and closes the screen.
 */
package com.pribero.boqueen.ui.member.register.plan.set;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNewPlanActivity extends IBaseActivity<SetNewPlanContract.SetNewPlanPresenter> implements SetNewPlanContract.SetNewPlanView {

    @BindView(R.id.plan_title)
    EditText planTitle;
    @BindView(R.id.plan_desc)
    EditText planDesc;

    @Override
    public void attachPresenter(SetNewPlanContract.SetNewPlanPresenter presenter) {
        if (presenter == null) {
            this.presenter = new SetNewPlanPresenterImpl(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_plan;
    }

    @Override
    public void onCreateSuccess() {
        dismissLoading();
        showMessage("制定计划成功");
        // Tells the calling screen that a plan was created.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.plan_submit)
    public void onViewClicked() {
        // Both values are trimmed, so input made only of spaces counts as empty and stops at the
        // prompt.
        String title = planTitle.getText().toString().trim();
        String desc = planDesc.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            showMessage("请输入详细内容");
            return;
        }
        // Shown only after both checks pass; onCreateSuccess dismisses it.
        showLoading("制定中...");

        JSONObject params = new JSONObject();
        try {
            params.put("store_token", getCachedUserToken());
            params.put("login_token", getCachedLoginToken());
            params.put("title", title);
            params.put("content", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.submitPlan(NetUtils.toRequestBody(params));
    }
}
