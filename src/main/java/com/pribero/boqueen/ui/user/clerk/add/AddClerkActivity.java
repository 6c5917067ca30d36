/*
 * Lets the user enter a clerk name and submit it. A tap on the confirm view checks the trimmed
 * name, then sends it with the cached tokens through the presenter. On success the screen reports
 * RESULT_OK and closes.
 */
package com.pribero.boqueen.ui.user.clerk.add;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddClerkActivity extends IBaseActivity<AddClerkContract.AddClerkPresenter> implements AddClerkContract.AddClerkView {

    @BindView(R.id.clerk_name_input)
    EditText clerkNameInput;

    @Override
    public void onAddSucceeded() {
        // The loading shown on submit is dismissed here before the message appears.
        dismissLoading();
        showMessage("添加成功");
        // The result is set before finish so that the screen that started this one receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.sure_handle)
    public void onViewClicked() {
        // Trimming means a name made only of spaces is rejected as empty.
        String clerkName = clerkNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(clerkName)) {
            showMessage("请输入店员名称");
            return;
        }

        // Loading is shown before the request is built and stays up until onAddSucceeded dismisses
        // it.
        showLoading("添加中...");
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // added before it.
        try {
            jsonObject.put("user_token", getCachedUserToken());
            jsonObject.put("login_token", getCachedLoginToken());
            jsonObject.put("clerk_name", clerkName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitNewClerk(NetUtils.toRequestBody(jsonObject));
    }

    @Override
    public void attachPresenter(AddClerkContract.AddClerkPresenter presenter) {
        if (presenter == null) {
            this.presenter = new AddClerkPresenterImpl(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_clerk;
    }
}
