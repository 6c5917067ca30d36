/*
 * Screen that adds a member tag, or edits one when a TagInfo arrives under the "tag_info" extra.
 * initData picks the mode. The publish click checks the name, builds a JSON body with both cached
 * tokens and hands it to the presenter. onSaveSuccess then closes the screen with RESULT_OK.
 */
package com.pribero.boqueen.ui.user.tag.add;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberTag;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.FormatUtils;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTagActivity extends IBaseActivity<AddTagContract.Presenter> implements AddTagContract.View {

    @BindView(R.id.tag_input)
    EditText tagInput;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.publish_tag)
    TextView publishTag;
    /**
     * Null in add mode. In edit mode it is set from the intent and supplies the id sent as
     * label_id.
     */
    private MemberTag.TagInfo tagInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    @Override
    protected void initData() {
        super.initData();
        tagInfo = (MemberTag.TagInfo) getIntent().getSerializableExtra("tag_info");
        // In edit mode the title, hint and button switch to edit wording, and the input is filled
        // with the current label name.
        if (tagInfo != null) {
            tvTitle.setText("修改标签");
            tagInput.setHint("请修改您的标签");
            publishTag.setText("修改");
            tagInput.setText(tagInfo.getLabel_name());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void attachPresenter(AddTagContract.Presenter attachedPresenter) {
        // Builds its own AddTagPresenter bound to this view when called with null.
        if (attachedPresenter == null) {
            presenter = new AddTagPresenter(this);
        }
    }

    @Override
    public void onSaveSuccess() {
        dismissLoading();
        showMessage("操作成功");
        // RESULT_OK is set before finish so the screen that started this one receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.publish_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.publish_tag:
                String name = tagInput.getText().toString().trim();
                // Names whose FormatUtils display length is over 5 are refused before any loading
                // indicator or request.
                if (FormatUtils.getDisplayLength(name) > 5) {
                    showMessage("添加的标签最多5个字");
                    return;
                }
                showLoading("提交中...");
                JSONObject json = new JSONObject();
                try {
                    json.put("store_token", getCachedUserToken());
                    json.put("login_token", getCachedLoginToken());
                    json.put("label_name", name);
                    // label_id is added only in edit mode, so the same save call serves both
                    // adding and editing.
                    if (tagInfo != null) {
                        json.put("label_id", tagInfo.getLabel_id());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.saveTag(NetUtils.toRequestBody(json));
                break;
        }
    }
}
