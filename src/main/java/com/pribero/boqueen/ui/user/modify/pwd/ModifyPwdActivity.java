/*
 * Collects the current password and the new one typed twice, checks them on the device, then sends
 * them through the presenter and closes the screen once the server call succeeds. A click on the
 * modify button reaches onViewClicked, which builds a JSON body for
 * ModifyPwdPresenter.requestModify. On success ModifyPwdSubscriber calls onModifySuccess, which
 * hides the loading indicator shown before the request.
 */
package com.pribero.boqueen.ui.user.modify.pwd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPwdActivity extends IBaseActivity<ModifyPwdContract.Presenter>
    implements ModifyPwdContract.View {
  @BindView(R.id.original_pwd_input) EditText originalPwdInput;
  @BindView(R.id.first_pwd_input) EditText firstPwdInput;
  @BindView(R.id.second_pwd_input) EditText secondPwdInput;

  public static void start(Context context) {
    Intent intent = new Intent(context, ModifyPwdActivity.class);
    context.startActivity(intent);
  }

  @OnClick(R.id.modify_pwd)
  public void onViewClicked() {
    // Inputs are trimmed first, so a whitespace-only field counts as empty, and "abc " matches
    // "abc" in the comparison below.
    String original = originalPwdInput.getText().toString().trim();
    String first = firstPwdInput.getText().toString().trim();
    String second = secondPwdInput.getText().toString().trim();
    // Checks run in order and stop at the first failure, so each click shows at most one message.
    if (TextUtils.isEmpty(original)) {
      showMessage("请输入原密码");
      return;
    }
    if (TextUtils.isEmpty(first)) {
      showMessage("请输入新密码");
      return;
    }
    if (TextUtils.isEmpty(second)) {
      showMessage("请确认新密码");
      return;
    }
    if (!TextUtils.equals(first, second)) {
      showMessage("两次密码不一致");
      return;
    }
    showLoading("修改中...");
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("user_token", getCachedUserToken());
      jsonObject.put("old_password", original);
      // Only the first new password is sent; the equality check above makes it identical to the
      // second.
      jsonObject.put("new_password", first);

      presenter.requestModify(NetUtils.toRequestBody(jsonObject));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_modify_pwd;
  }

  @Override
  public void attachPresenter(ModifyPwdContract.Presenter presenter) {
    if (presenter == null) {
      this.presenter = new ModifyPwdPresenter(this);
    }
  }

  @Override
  public void onModifySuccess() {
    dismissLoading();
    showMessage("修改成功");
    finish();
  }
}
