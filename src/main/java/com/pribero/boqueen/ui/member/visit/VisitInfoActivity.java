/*
 * Records a follow-up visit note for a member. The complete view starts disabled, and
 * VisitInfoTextWatcher enables it only while the input holds non-blank text. A tap builds a JSON
 * body from the store id, the member_token extra and the note, and hands it to the presenter.
 * onVisitSuccess closes the loading dialog and returns RESULT_OK.
 */
package com.pribero.boqueen.ui.member.visit;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitInfoActivity extends IBaseActivity<VisitInfoContract.VisitInfoPresenter> implements VisitInfoContract.VisitInfoView {

    @BindView(R.id.visit_info_input)
    EditText visitInfoInput;
    @BindView(R.id.visit_info_complete)
    TextView visitInfoComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_info;
    }

    @OnClick(R.id.visit_info_complete)
    public void onViewClicked() {
        // Blank input is rejected here as well, before a loading dialog or a request is started,
        // and the trimmed text is what gets sent.
        String content = visitInfoInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入回访信息");
            return;
        }
        showLoading("回访中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_id", getCachedUserId());
            object.put("user_token", getIntent().getStringExtra("member_token"));
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitVisitInfo(NetUtils.toRequestBody(object));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The view starts disabled to match the empty input, and the watcher added next switches
        // it on or off as the text changes.
        visitInfoComplete.setEnabled(false);
        visitInfoInput.addTextChangedListener(new VisitInfoTextWatcher(this));
    }

    @Override
    public void attachPresenter(VisitInfoContract.VisitInfoPresenter presenter) {
        if (presenter == null) {
            this.presenter = new VisitInfoPresenterImpl(this);
        }
    }

    @Override
    public void onVisitSuccess() {
        dismissLoading();
        showMessage("回访成功");
        setResult(RESULT_OK);
        finish();
    }
}
